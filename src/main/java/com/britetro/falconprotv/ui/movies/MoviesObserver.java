/*
 * Shared callback for the movies fragment, used both as the sort dialog's selection listener and
 * as a LiveData observer whose behaviour depends on kind. onPositionSelected stores the chosen
 * mode in the fragment and view model and re-sorts a copy of the cached movies. onChanged with
 * kind 1 or 2 fills the movie grid; any other kind fills the category list and restores its
 * selection.
 */
package com.britetro.falconprotv.ui.movies;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.MovieCategory;

import java.util.ArrayList;
import java.util.List;

import app.util.OnPositionSelectedListener;

public final class MoviesObserver implements OnPositionSelectedListener, Observer {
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
        // position indexes sortOptions directly, so it has to lie within that array.
        fragment.sortLabel.setText(fragment.sortOptions[position]);
        MoviesViewModel viewModel = fragment.viewModel;
        viewModel.sortMode = position;
        // Sorting a copy leaves viewModel.movies in loaded order, so choosing mode 0 again
        // restores it; with nothing cached, only the label and mode change.
        if (!viewModel.movies.isEmpty()) {
            MutableLiveData liveData = viewModel.moviesLiveData;
            ArrayList<Movie> list = new ArrayList<>(viewModel.movies);
            viewModel.sortMovies(list);
            liveData.setValue(list);
        }
    }

    @Override
    public void onChanged(Object obj) {
        int i = this.kind;
        List data = (List) obj;
        switch (i) {
            // Kinds 1 and 2 do the same work: replace the grid contents, show the selected
            // category's name, and for a non-empty result scroll to the top and focus the grid.
            case 1:
                MoviesBaseFragment fragment = host;
                fragment.movieAdapter.items = data;
                fragment.movieAdapter.notifyDataSetChanged();
                // selectedCategory must already be set when this fires, since its name is read
                // without a null check.
                String categoryName = fragment.selectedCategory.getCatName();
                TextView textView = fragment.categoryNameView;
                if (textView != null) {
                    textView.setText(categoryName);
                    fragment.categoryNameView.setVisibility(View.VISIBLE);
                }
                if (data != null && data.size() > 0) {
                    fragment.movieList.scrollToPosition(0);
                    fragment.movieList.requestFocus();
                }
                return;
            case 2:
                MoviesBaseFragment moviesFragment = host;
                moviesFragment.movieAdapter.items = data;
                moviesFragment.movieAdapter.notifyDataSetChanged();
                String selectedName = moviesFragment.selectedCategory.getCatName();
                TextView nameView = moviesFragment.categoryNameView;
                if (nameView != null) {
                    nameView.setText(selectedName);
                    moviesFragment.categoryNameView.setVisibility(View.VISIBLE);
                }
                if (data != null && data.size() > 0) {
                    moviesFragment.movieList.scrollToPosition(0);
                    moviesFragment.movieList.requestFocus();
                }
                return;
            default:
                // A null or empty category list is ignored, so the current list stays on screen.
                if (data != null && !data.isEmpty()) {
                    MoviesBaseFragment categoryFragment = host;
                    categoryFragment.categoryAdapter.items = data;
                    categoryFragment.categoryAdapter.notifyDataSetChanged();
                    // The item click listener is reinstalled on each category update.
                    categoryFragment.categoryList.setOnItemClickListener(new MovieCategoryItemClickListener(0, categoryFragment));
                    // After a reorder the moved category is found by id, selected and the id
                    // cleared; if it is no longer present, the selection is left alone and the id
                    // stays pending.
                    if (categoryFragment.movedCategoryId != null) {
                        for (int index = 0; index < data.size(); index++) {
                            if (((MovieCategory) data.get(index)).getCatId().equals(categoryFragment.movedCategoryId)) {
                                categoryFragment.lastSelectedPosition = index;
                                categoryFragment.categoryList.setSelection(index);
                                categoryFragment.movedCategoryId = null;
                                return;
                            }
                        }
                        return;
                    }
                    // Otherwise the previous position is restored only while still in range, e.g.
                    // 7 is skipped when just 5 categories remain.
                    if (categoryFragment.lastSelectedPosition >= 0 && categoryFragment.lastSelectedPosition < data.size()) {
                        categoryFragment.categoryList.setSelection(categoryFragment.lastSelectedPosition);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
