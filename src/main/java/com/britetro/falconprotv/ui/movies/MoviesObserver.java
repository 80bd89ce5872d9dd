package com.britetro.falconprotv.ui.movies;

import android.widget.TextView;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;

import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.MovieCategory;

import java.util.ArrayList;
import java.util.List;

import app.util.OnPositionSelectedListener;

public final class MoviesObserver implements OnPositionSelectedListener, f0_2 {
    public final int kind;
    public final MoviesBaseFragment host;

    public MoviesObserver(MoviesBaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onPositionSelected(int position) {
        MoviesBaseFragment fragment = this.host;
        fragment.sortMode = position;
        fragment.sortLabel.setText(fragment.sortOptions[position]);
        MoviesViewModel viewModel = fragment.viewModel;
        viewModel.sortMode = position;
        if (!viewModel.movies.isEmpty()) {
            e0_2 liveData = viewModel.moviesLiveData;
            ArrayList<Movie> list = new ArrayList<>(viewModel.movies);
            viewModel.sortMovies(list);
            liveData.h(list);
        }
    }

    @Override
    public void n(Object obj) {
        int i = this.kind;
        List data = (List) obj;
        switch (i) {
            case 1:
                MoviesBaseFragment fragment = host;
                fragment.movieAdapter.items = data;
                fragment.movieAdapter.notifyDataSetChanged();
                String categoryName = fragment.selectedCategory.getCatName();
                TextView textView = fragment.categoryNameView;
                if (textView != null) {
                    textView.setText(categoryName);
                    fragment.categoryNameView.setVisibility(0);
                }
                if (data != null && data.size() > 0) {
                    fragment.movieList.scrollToPosition(0);
                    fragment.movieList.requestFocus();
                }
                return;
            case 2:
                MoviesBaseFragment fragment2 = host;
                fragment2.movieAdapter.items = data;
                fragment2.movieAdapter.notifyDataSetChanged();
                String name1 = fragment2.selectedCategory.getCatName();
                TextView nameView = fragment2.categoryNameView;
                if (nameView != null) {
                    nameView.setText(name1);
                    fragment2.categoryNameView.setVisibility(0);
                }
                if (data != null && data.size() > 0) {
                    fragment2.movieList.scrollToPosition(0);
                    fragment2.movieList.requestFocus();
                }
                return;
            default:
                if (data != null && !data.isEmpty()) {
                    MoviesBaseFragment fragment3 = host;
                    fragment3.categoryAdapter.items = data;
                    fragment3.categoryAdapter.notifyDataSetChanged();
                    fragment3.categoryList.setOnItemClickListener(new MovieCategoryItemClickListener(0, fragment3));
                    if (fragment3.movedCategoryId != null) {
                        for (int ii = 0; ii < data.size(); ii++) {
                            if (((MovieCategory) data.get(ii)).getCatId().equals(fragment3.movedCategoryId)) {
                                fragment3.lastSelectedPosition = ii;
                                fragment3.categoryList.setSelection(ii);
                                fragment3.movedCategoryId = null;
                                return;
                            }
                        }
                        return;
                    }
                    if (fragment3.lastSelectedPosition >= 0 && fragment3.lastSelectedPosition < data.size()) {
                        fragment3.categoryList.setSelection(fragment3.lastSelectedPosition);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
