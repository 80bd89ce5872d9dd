/*
 * Closes the category reorder dialog, either saving the new order (kind 0) or discarding it (any
 * other kind). On save, each ordinary category's position is written as its sort value and the
 * category list is reloaded. Both paths clear the move state held on the fragment.
 */
package com.britetro.falconprotv.ui.movies;

import android.app.AlertDialog;
import android.view.View;

import com.britetro.falconprotv.data.model.MovieCategory;

public final class MovieCategorySaveListener implements View.OnClickListener {
    public final int kind;
    public final MoviesBaseFragment fragment;
    public final AlertDialog dialog;
    public MovieCategorySaveListener(MoviesBaseFragment moviesBaseFragment, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.fragment = moviesBaseFragment;
        this.dialog = alertDialog;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                for (int i = 0; i < fragment.categories.size(); i++) {
                    String catId = ((MovieCategory) fragment.categories.get(i)).getCatId();
                    // The special categories "-1" and "-2" keep their place
                    if (!"-1".equals(catId) && !"-2".equals(catId)) {
                        // The sort value is the 1-based index; the category at index 3 is stored
                        // as "4". Built-in categories still take up indexes, so the stored numbers
                        // can have gaps.
                        fragment.viewModel.repository.updateCategorySort(catId, "item_group_movie_category", String.valueOf(i + 1));
                    }
                }
                fragment.viewModel.loadMovieCategories();
                // The range check stops lastSelectedPosition from being set to -1 or beyond the
                // list.
                if (fragment.movePosition >= 0 && fragment.movePosition < fragment.categories.size()) {
                    fragment.lastSelectedPosition = fragment.movePosition;
                }
                // Clearing the working list and position in both branches means the next move
                // starts from fresh state.
                fragment.categories = null;
                fragment.movePosition = -1;
                break;
            default:
                dialog.dismiss();
                fragment.categories = null;
                fragment.movePosition = -1;
                break;
        }
    }
}
