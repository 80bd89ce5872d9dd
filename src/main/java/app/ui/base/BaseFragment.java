/*
 * Base fragment that injects itself from the nearest injector owner, creates its view model,
 * inflates a data-binding layout and binds the view model once the view exists. onCreate searches
 * parent fragments, then the activity, then the application for an injector; onCreateView inflates
 * the layout from getLayoutId; onViewCreated connects the binding to the view model and to this
 * fragment's lifecycle. onCreate and onCreateView are final, so subclasses only supply the layout
 * and view model.
 */
package app.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.common.base.Preconditions;

import com.britetro.falconprotv.ui.settings.SettingsActivity;


import app.lottie.cache.ConsentSettingsHolder;

import app.injection.HasFragmentInjector;

import com.britetro.falconprotv.BR;

// T: DataBinding type , V: ViewModel type
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    public T binding;
    public BaseViewModel viewModel;
    public View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Fragment parent = this;
        HasFragmentInjector injectorOwner;
        // nearest parent fragment, then activity, then application providing an injector
        while (true) {
            // Each pass moves one level up, and the loop stops at the first ancestor fragment with
            // an injector; a child of a plain fragment inside an injector activity therefore uses
            // the activity.
            parent = parent.getParentFragment();
            if (parent == null) {
                Activity activity = getActivity();
                if (activity instanceof HasFragmentInjector) {
                    injectorOwner = (HasFragmentInjector) activity;
                } else {
                    // When neither the activity nor its application provides an injector, an
                    // IllegalArgumentException naming this fragment's class is thrown.
                    if (!(activity.getApplication() instanceof HasFragmentInjector)) {
                        throw new IllegalArgumentException("No injector was found for " + (
                                getClass().getCanonicalName()));
                    }
                    injectorOwner = (HasFragmentInjector) activity.getApplication();
                }
                break;
            }
            if (parent instanceof HasFragmentInjector) {
                injectorOwner = (HasFragmentInjector) parent;
                break;
            }
        }
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            injectorOwner.getClass();
        }
        ConsentSettingsHolder fragmentInjector = ((SettingsActivity) injectorOwner).fragmentInjector;
        Preconditions.checkNotNull(fragmentInjector, "%s.supportFragmentInjector() returned null", injectorOwner.getClass());
        // Injection runs before super.onCreate and before createViewModel, so the view model can
        // be built from injected fields.
        fragmentInjector.inject(this);
        super.onCreate(savedInstanceState);
        // The view model is created here, before any view exists, so it is ready when
        // onViewCreated binds it.
        viewModel = createViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutRes = getLayoutId();
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Uses the binding from onCreateView; a subclass overriding onViewCreated must call super
        // or the view model is never bound.
        binding.setVariable(BR.viewModel, viewModel);
        // attach this fragment as the binding's lifecycle owner
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }


    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();


}
