/*
 * Hosts video playback. It creates the PlayerViewModel, hands it this activity, and shows the TV
 * or mobile VOD fragment on first creation. Key events go to that fragment's player view before
 * normal activity dispatch, so remote and keyboard keys reach the player controls first.
 */
package com.britetro.falconprotv.ui.vod_exo;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.R;

import app.player.BasePlayerFragment;
import app.player.MobileVodFragment;
import app.player.PlayerViewModel;
import app.player.TvVodFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import viewmodel.ViewModelFactory;

public class VodActivity extends BaseActivity {


    public ViewModelFactory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vod;
    }

    public PlayerViewModel viewModel;

    @Override
    public final BaseViewModel createViewModel() {
        // Kept in the field because onCreate calls setActivity on it right after super.onCreate.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setActivity(this);
        // Skipped on recreation because the fragment manager restores the existing player
        // fragment.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, isTelevision() ? new TvVodFragment() : new MobileVodFragment());
            transaction.commit();
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The cast requires fragment_container to hold a BasePlayerFragment; any other fragment
        // type there throws ClassCastException on every key event.
        BasePlayerFragment playerFragment = (BasePlayerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        if (playerFragment != null) {
            // An event the player view consumes stops here; otherwise, or when the fragment or its
            // view is not ready yet, normal dispatch runs.
            if (playerFragment.playerView != null && playerFragment.playerView.dispatchKeyEvent(event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

}
