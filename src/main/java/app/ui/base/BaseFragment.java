package app.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import binding.DataBinderUtil;
import binding.RebindCallback;
import binding.ViewDataBinding;
import binding.WeakListener;

import checks.Preconditions;

import com.britetro.falconprotv.ui.settings.SettingsActivity;

import fragment.SupportFragment;

import injector.ConsentSettingsHolder;

import supportinjection.HasFragmentInjector;

import text.Strings;

// T: DataBinding type , V: ViewModel type
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends SupportFragment {

    public ViewDataBinding binding;
    public BaseViewModel viewModel;
    public View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SupportFragment parent = this;
        HasFragmentInjector injectorOwner;
        // nearest parent fragment, then activity, then application providing an injector
        while (true) {
            parent = parent.parentFragment;
            if (parent == null) {
                Activity activity = getHostActivity();
                if (activity instanceof HasFragmentInjector) {
                    injectorOwner = (HasFragmentInjector) activity;
                } else {
                    if (!(activity.getApplication() instanceof HasFragmentInjector)) {
                        throw new IllegalArgumentException(Strings.concat("No injector was found for ",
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
        fragmentInjector.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        int layoutRes = getLayoutId();
        DataBinderMapperImpl unusedMapper = DataBinderUtil.mapper;
        View view = inflater.inflate(layoutRes, container, false);
        binding = DataBinderUtil.mapper.b(layoutRes, view);
        rootView = binding.mRoot;
        return rootView;
    }

    @Override
    public final void onDetach() {
        called = true;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setVariable(1, viewModel);
        // attach this fragment as the binding's lifecycle owner
        ViewDataBinding viewBinding = binding;
        SupportFragment owner = viewBinding.mLifecycleOwner;
        if (owner != this) {
            if (owner != null) {
                owner.lifecycleRegistry.removeObserver(viewBinding.mOnStartListener);
            }
            viewBinding.mLifecycleOwner = this;
            if (viewBinding.mOnStartListener == null) {
                viewBinding.mOnStartListener = new RebindCallback(viewBinding);
            }
            lifecycleRegistry.addObserver(viewBinding.mOnStartListener);
            for (WeakListener listener : viewBinding.mLocalFieldObservers) {
                if (listener != null) {
                    listener.mObservable.getClass();
                }
            }
        }
        binding.executePendingBindings();
    }


    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();


}
