/*
 * Hosts the settings screen. It obtains the settings view model from the injected factory, loads
 * the background image into the binding, and on first creation shows the TV or mobile settings
 * fragment. It also handles activity results for request code 1: on RESULT_OK, it reloads the
 * server list of the VPN settings fragment shown in settings_content_container, if that fragment
 * has a manager.
 */
package com.britetro.falconprotv.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import app.lottie.cache.ConsentSettingsHolder;

import com.britetro.falconprotv.R;

import app.ui.binding.ActivitySettingsBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.injection.HasFragmentInjector;

import vpn.ui.VpnSettingsFragment;

import viewmodel.ViewModelFactory;

import vpn.VpnConnectionManager;

import settings.SettingsViewModel;
import settings.SettingsMobileFragment;
import settings.SettingsTvFragment;

public class SettingsActivity extends BaseActivity implements HasFragmentInjector {

    public ConsentSettingsHolder fragmentInjector;

    public ViewModelFactory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is acted on only when settings_content_container holds a VpnSettingsFragment with a
        // non-null vpnManager; otherwise it is ignored.
        if (requestCode == 1) {
            // The lookup uses the activity's own fragment manager with settings_content_container,
            // which differs from fragment_container where onCreate places the top-level fragment.
            final Fragment f = getSupportFragmentManager().findFragmentById(R.id.settings_content_container);
            if (!(f instanceof VpnSettingsFragment)) {
                return;
            }
            final VpnConnectionManager vpnConnectionManager = ((VpnSettingsFragment) f).vpnManager;
            if (vpnConnectionManager == null) {
                return;
            }
            // Cancelled or failed results leave the server list untouched; only RESULT_OK reloads
            // it.
            if (resultCode == android.app.Activity.RESULT_OK) {
                vpnConnectionManager.loadServers();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the binding to be an ActivitySettingsBinding; any other binding type throws
        // ClassCastException here.
        loadBackground(((ActivitySettingsBinding) binding).backgroundImage);
        // With saved state, the fragment manager restores the earlier fragment, so replacing it
        // again would only build a duplicate.
        if (savedInstanceState == null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, isTelevision() ? new SettingsTvFragment() : new SettingsMobileFragment());
            transaction.commit();
        }
    }

}
