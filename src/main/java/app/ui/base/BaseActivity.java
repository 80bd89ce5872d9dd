/*
 * Base activity that applies the saved language to its context, injects dependencies from the
 * application, then inflates a data-binding layout and binds a view model to it. onCreate runs
 * injection, then super.onCreate, then calls the subclass's getLayoutId and createViewModel, so
 * both can rely on injected fields. Helpers show the soft keyboard, detect a TV device and load a
 * remote background image into a view.
 */
package app.ui.base;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.util.LanguageUtils;

import androidx.databinding.ViewDataBinding;

import com.google.common.base.Preconditions;

import com.britetro.falconprotv.QuickPlayerApp;
import com.britetro.falconprotv.BR;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.utils.NativeConfig;

import com.bumptech.glide.Glide;

import app.injection.HasActivityInjector;

import app.lottie.cache.ConsentSettingsHolder;

public abstract class BaseActivity extends AppCompatActivity {

    public ViewDataBinding binding;
    public BaseViewModel viewModel;

    public BaseActivity() {
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The language is applied before super.attachBaseContext so every resource lookup in this
        // activity uses the saved locale; the method is final, so subclasses cannot skip this.
        String lang = LanguageUtils.getSavedLanguage(newBase);
        Context context = LanguageUtils.setLanguage(newBase, lang);
        super.attachBaseContext(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Application application = getApplication();
        // An application that does not implement HasActivityInjector fails fast here with a
        // RuntimeException naming its class.
        if (!(application instanceof HasActivityInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement "
                    + HasActivityInjector.class.getCanonicalName());
        }
        ConsentSettingsHolder activityInjector = ((QuickPlayerApp) application).activityInjector;
        Preconditions.checkNotNull(activityInjector, "%s.activityInjector() returned null", application.getClass());
        // Injection happens before super.onCreate so injected fields are already set when the
        // framework restores state.
        activityInjector.inject(this);
        super.onCreate(savedInstanceState);

        int layoutId = getLayoutId();
        binding = DataBindingUtil.setContentView(this, layoutId);

        // A view model already assigned, for example by injection, is kept; createViewModel is
        // called only when the field is still null.
        viewModel = (viewModel == null) ? createViewModel() : viewModel;

        binding.setVariable(BR.viewModel, viewModel);

        // Applies the binding now instead of on the next frame, so the first layout pass already
        // shows view model values.
        binding.executePendingBindings();

    }

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();


    public void showKeyboard(View view) {

        // A null view is ignored, so nothing gains focus and no keyboard is requested.
        if (view == null) return;

        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)
                this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }

    }


    public final boolean isTelevision() {
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);

        boolean televisionMode = uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        boolean hasLeanback = getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
        // Either signal is enough: a device with the leanback feature counts as a TV even when its
        // current UI mode is not television.
        return televisionMode || hasLeanback;
    }


    public final void loadBackground(ImageView imageView) {

        if (imageView == null) {
            return;
        }

        String url = NativeConfig.getInstance().getBackgroundUrl();

        // With a null or empty URL the image view keeps whatever it already shows; otherwise
        // main_background appears while loading and on failure.
        if (url == null || url.isEmpty()) return;

        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.main_background)
                .error(R.drawable.main_background)
                .centerCrop()
                .into(imageView);
    }

}
