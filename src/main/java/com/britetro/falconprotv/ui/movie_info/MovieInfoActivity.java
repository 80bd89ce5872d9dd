/*
 * Hosts the movie details screen. The base activity inflates the layout from getLayoutId and gets
 * its view model from createViewModel. onCreate then hands the activity to that view model and
 * places a TV or mobile details fragment in the container.
 */
package com.britetro.falconprotv.ui.movie_info;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.R;

import viewmodel.ViewModelFactory;

import javax.inject.Inject;

import movieinfo.MovieInfoHost;
import ui.movieinfo.MovieInfoMobileFragment;
import ui.movieinfo.MovieInfoTvFragment;

public class MovieInfoActivity extends BaseActivity implements MovieInfoHost {

    @Inject
    public ViewModelFactory viewModelFactory;
    public MovieInfoViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_movie_info;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Needs the injected viewModelFactory to be set before this runs; the provider returns the
        // same instance across configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieInfoViewModel.class);
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setActivity(this);

        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragment itself, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, isTelevision() ? new MovieInfoTvFragment() : new MovieInfoMobileFragment())
                    .commit();
        }
    }
}
