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

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

import app.util.LanguageUtils;

import appcompat.ActivityLifecycleCallbacks;
import appcompat.AppCompatSavedState;
import appcompat.LanguageSelectionCallback;

import binding.DataBinderUtil;
import binding.ViewDataBinding;

import checks.Preconditions;

import com.britetro.falconprotv.QuickPlayerApp;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.utils.NativeConfig;

import glideapp.GlideRequest;
import glideapp.GlideRequests;

import injection.HasActivityInjector;

import injector.ConsentSettingsHolder;

import request.GlideRequestBuilder;

import savedstate.StateRegistry;

import transformation.CenterCropTransformation;
import transformation.ScaleMode;

public abstract class BaseActivity extends LanguageSelectionCallback {

    public ViewDataBinding binding;
    public BaseViewModel viewModel;

    public BaseActivity() {
        ((StateRegistry) savedStateController.registry).registerProvider("androidx:appcompat", new AppCompatSavedState(this));
        addContextAvailableListener(new ActivityLifecycleCallbacks(this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        String lang = LanguageUtils.getSavedLanguage(newBase);
        Context context = LanguageUtils.setLanguage(newBase, lang);
        super.attachBaseContext(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Application application = getApplication();
        if (!(application instanceof HasActivityInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement "
                    + HasActivityInjector.class.getCanonicalName());
        }
        ConsentSettingsHolder activityInjector = ((QuickPlayerApp) application).activityInjector;
        Preconditions.checkNotNull(activityInjector, "%s.activityInjector() returned null", application.getClass());
        activityInjector.inject(this);
        super.onCreate(savedInstanceState);

        int layoutId = getLayoutId();
        DataBinderMapperImpl unusedMapper = DataBinderUtil.mapper;
        setContentView(layoutId);

        ViewGroup containerContent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        MergedDataBinderMapper mapper = DataBinderUtil.mapper;
        int childCount = containerContent.getChildCount();
        if (childCount == 1) {
            binding = mapper.b(layoutId, containerContent.getChildAt(childCount - 1));
        } else {
            View[] views = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                views[i] = containerContent.getChildAt(i);
            }
            binding = mapper.c(views, layoutId);
        }

        viewModel = (viewModel == null) ? createViewModel() : viewModel;

        // variable id 1 holds the view model
        binding.setVariable(1, viewModel);

        binding.executePendingBindings();

    }

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();


    public void showKeyboard(View view) {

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
        return televisionMode || hasLeanback;
    }


    public final void loadBackground(ImageView imageView) {

        if (imageView == null) {
            return;
        }

        String url = NativeConfig.getInstance().getBackgroundUrl();

        if (url == null || url.isEmpty()) return;

        GlideRequestBuilder request = ((GlideRequests) com.bumptech.glide.c_2.a(this).w.d(this))
                .load(url)
                .placeholder(R.drawable.main_background)
                .error(R.drawable.main_background);
        ((GlideRequest) request.transform(ScaleMode.CENTER_OUTSIDE, new CenterCropTransformation()))
                .into(imageView);
    }

}
