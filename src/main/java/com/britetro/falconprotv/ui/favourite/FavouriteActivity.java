package com.britetro.falconprotv.ui.favourite;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.britetro.falconprotv.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import databinding.ActivityFavouriteBinding;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import ui.favourites.FavouriteMobileFragment;
import ui.favourites.FavouriteTvFragment;
import ui.favourites.FavouritesViewModel;

import viewmodel.ViewModelFactory;

public class FavouriteActivity extends BaseActivity {
    public FavouritesViewModel viewModel;
    public ViewModelFactory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_favourite;
    }

    @Override
    public final BaseViewModel createViewModel() {
        FavouritesViewModel favouriteViewModel = new ViewModelProvider(this, this.viewModelFactory).get(FavouritesViewModel.class);
        this.viewModel = favouriteViewModel;
        return favouriteViewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFavouriteBinding favouriteBinding = (ActivityFavouriteBinding) this.binding;
        ImageView imageView = favouriteBinding.background;
        loadBackground(imageView);
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            int containerId = R.id.fragment_container;
            transaction.replace(containerId, isTelevision() ? new FavouriteTvFragment() : new FavouriteMobileFragment());
            transaction.commit();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        FavouritesViewModel favouriteViewModel = this.viewModel;
        if (favouriteViewModel != null) {
            favouriteViewModel.loadFavourites();
        }
    }
}
