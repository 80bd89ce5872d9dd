package com.britetro.falconprotv.ui.movies;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.p0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.MovieCategory;

import app.ui.binding.MoviesBaseBinding;

import viewmodel.ViewModelFactory;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MoviesActivity extends BaseActivity implements MoviesHost {

    @Inject
    public ViewModelFactory viewModelFactory;
    public MoviesViewModel viewModel;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        MoviesBaseFragment mbf = (MoviesBaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (mbf != null && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (mbf.movingCategory) {
                if (KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()) {
                    List<MovieCategory> list = mbf.categoryAdapter.getItems();
                    if (list != null && mbf.pendingMovePosition > 0 && mbf.pendingMovePosition < list.size()) {
                        MovieCategory targetCategory = list.get(mbf.pendingMovePosition - 1);
                        if (!MoviesBaseFragment.isProtectedCategory(targetCategory)) {
                            Collections.swap(list, mbf.pendingMovePosition, mbf.pendingMovePosition - 1);
                            mbf.pendingMovePosition--;
                            mbf.categoryAdapter.items = list;
                            mbf.categoryAdapter.notifyDataSetChanged();
                            mbf.categoryList.setSelection(mbf.pendingMovePosition);
                        }
                    }
                    return true;
                } else if (KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode()) {
                    List<MovieCategory> list = mbf.categoryAdapter.getItems();
                    if (list != null && mbf.pendingMovePosition >= 0 && mbf.pendingMovePosition < list.size() - 1) {
                        Collections.swap(list, mbf.pendingMovePosition, mbf.pendingMovePosition + 1);
                        mbf.pendingMovePosition++;
                        mbf.categoryAdapter.items = list;
                        mbf.categoryAdapter.notifyDataSetChanged();
                        mbf.categoryList.setSelection(mbf.pendingMovePosition);
                    }
                    return true;
                } else if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() || KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode()) {
                    mbf.saveCategoryOrder(true);
                    return true;
                } else if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                    mbf.saveCategoryOrder(false);
                    return true;
                }
            } else if (mbf.movieList != null && mbf.movieList.hasFocus()) {
                View focused = mbf.movieList.getFocusedChild();
                if (focused != null) {
                    int pos = mbf.movieList.getChildAdapterPosition(focused);
                    int spanCount = mbf.getSpanCount();

                    int backColumnCode = mbf.movieList.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
                    if (event.getKeyCode() == backColumnCode && pos >= 0 && pos % spanCount == 0) {
                        mbf.categoryList.requestFocus();
                        return true;
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && pos >= 0 && pos < spanCount) {
                        if (mbf.sortButton != null) {
                            mbf.sortButton.requestFocus();
                            return true;
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_movies;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel = (MoviesViewModel) p0_2.f(this, viewModelFactory).a(MoviesViewModel.class);
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBackground(((MoviesBaseBinding) binding).backgroundImage);
        viewModel.setActivity(this);
        viewModel.setActive(true);
        viewModel.loadAllMovies();

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, isTelevision() ? new TvMoviesFragment() : new MobileMoviesFragment())
                    .commit();
        }
    }

}
