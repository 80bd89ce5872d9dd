package com.britetro.falconprotv.ui.continue_watching;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.britetro.falconprotv.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import databinding.ActivityContinueWatchingBinding;

import viewmodel.ViewModelFactory;

import app.continuewatching.MobileContinueWatchingFragment;
import app.continuewatching.TvContinueWatchingFragment;
import app.continuewatching.ContinueWatchingViewModel;

public class ContinueWatchingActivity extends BaseActivity {
    public ViewModelFactory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_continue_watching;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, this.viewModelFactory).get(ContinueWatchingViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContinueWatchingBinding continueWatchingBinding = (ActivityContinueWatchingBinding) this.binding;
        ImageView imageView = continueWatchingBinding.background;
        loadBackground(imageView);
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            int containerId = R.id.fragment_container;
            transaction.replace(containerId, isTelevision() ? new TvContinueWatchingFragment() : new MobileContinueWatchingFragment());
            transaction.commit();
        }
    }
}
