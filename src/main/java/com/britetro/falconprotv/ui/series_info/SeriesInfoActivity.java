/*
 * Hosts the series-detail screen. The view model comes from the injected factory and is handed
 * this activity in onCreate. On a fresh start, a TV or mobile fragment is placed in
 * fragment_container, chosen by isTelevision().
 */
package com.britetro.falconprotv.ui.series_info;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.R;

import viewmodel.ViewModelFactory;

import series.SeriesInfoHost;
import series.SeriesInfoMobileFragment;
import series.SeriesInfoTvFragment;

public class SeriesInfoActivity extends BaseActivity implements SeriesInfoHost {

    public ViewModelFactory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_series_info;
    }

    public SeriesInfoViewModel viewModel;

    @Override
    public final BaseViewModel createViewModel() {
        // Kept in the field because onCreate dereferences it right after super.onCreate, so it
        // must already be assigned by then.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SeriesInfoViewModel.class);
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setActivity(this);
        // After recreation the fragment manager restores the fragment that was already shown, so
        // replacing it again here would only build a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, isTelevision() ? new SeriesInfoTvFragment() : new SeriesInfoMobileFragment())
                    .commit();
        }
    }
}
