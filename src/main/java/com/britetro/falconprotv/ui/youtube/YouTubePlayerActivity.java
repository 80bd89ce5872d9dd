/*
 * Hosts the YouTube player screen: its view model comes from the injected factory and is returned
 * to the base class without being kept here. On first creation, a TV or mobile fragment fills
 * fragment_container.
 */
package com.britetro.falconprotv.ui.youtube;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.R;

import dialog.YouTubeViewModel;
import youtube.YouTubeMobileFragment;
import youtube.YouTubeTvFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import viewmodel.ViewModelFactory;

public class YouTubePlayerActivity extends BaseActivity {


    public ViewModelFactory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_youtube;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(YouTubeViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With saved state, the fragment manager restores the fragment already shown, so it is not
        // replaced again.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(
                    R.id.fragment_container,
                    isTelevision() ? new YouTubeTvFragment() : new YouTubeMobileFragment()
            );

            transaction.commit();
        }
    }


}
