/*
 * Handles a long press on a row of the category list, for movies or series by kind. For an
 * ordinary category it opens an options dialog with lock, move and cancel buttons. Each button is
 * wired to a listener that receives the dialog, so it can close it, plus the category or position
 * it acts on. Built-in categories get no dialog. The press is consumed in every case.
 */
package com.britetro.falconprotv.ui.movies;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.ui.live.CategoryReorderClickListener;

import androidx.fragment.app.Fragment;

public final class MovieCategoryLongClickListener implements AdapterView.OnItemLongClickListener {
    /**
     * 0 selects the movie branch and any other value the series branch, which sets how the owner
     * is cast.
     */
    public final int kind;
    public final Fragment owner;
    public MovieCategoryLongClickListener(int position, Fragment baseFragment) {
        this.kind = position;
        this.owner = baseFragment;
    }
    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                MoviesBaseFragment moviesBaseFragment = (MoviesBaseFragment) this.owner;
                MovieCategory movieCategory = moviesBaseFragment.categoryAdapter.getMovieCategory(position);
                // Built-in movie categories cannot be locked or moved, so no options dialog is
                // built for them.
                if (!MoviesBaseFragment.isProtectedCategory(movieCategory)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(moviesBaseFragment.requireContext());
                    View dialogView = moviesBaseFragment.requireActivity().getLayoutInflater().inflate(com.britetro.falconprotv.R.layout.category_options_dialog, null);
                    Button lockButton = (Button) dialogView.findViewById(com.britetro.falconprotv.R.id.button_lock);
                    Button moveButton = (Button) dialogView.findViewById(com.britetro.falconprotv.R.id.button_move);
                    Button cancelButton = (Button) dialogView.findViewById(com.britetro.falconprotv.R.id.button_cancel);
                    // The lock state is read once, when the dialog is built. The same value sets
                    // the button label and tells CategoryLockClickListener whether to add or
                    // remove the lock, so the two always agree.
                    boolean locked = moviesBaseFragment.viewModel.isItemLocked(movieCategory.getCatId(), "item_group_movie_category");
                    lockButton.setText(moviesBaseFragment.getString(locked ? com.britetro.falconprotv.R.string.remove_lock : com.britetro.falconprotv.R.string.add_lock));
                    builder.setView(dialogView);
                    AlertDialog optionsDialog = builder.create();
                    optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The dialog is shown before the listeners are attached. The listeners capture
                    // it so they can dismiss it.
                    optionsDialog.show();
                    // Kind 1 tells the shared lock listener it is working on a movie category; the
                    // series branch passes 2.
                    lockButton.setOnClickListener(new com.britetro.falconprotv.ui.live.CategoryLockClickListener(moviesBaseFragment, optionsDialog, locked, movieCategory, 1));
                    // The list position, not the category, is passed on, so the reorder flow works
                    // on indexes in the adapter's list.
                    moveButton.setOnClickListener(new CategoryReorderClickListener(moviesBaseFragment, optionsDialog, position, 1));
                    cancelButton.setOnClickListener(new dialogs.DismissDialogClickListener(optionsDialog, 11));
                }
                break;
            default:
                com.britetro.falconprotv.ui.series.BaseSeriesFragment baseSeriesFragment = (com.britetro.falconprotv.ui.series.BaseSeriesFragment) this.owner;
                SeriesCategory seriesCategory = baseSeriesFragment.categoryAdapter.getSeriesCategory(position);
                // Special series categories are excluded from the options dialog just like
                // built-in movie categories.
                if (!com.britetro.falconprotv.ui.series.BaseSeriesFragment.isSpecialCategory(seriesCategory)) {
                    AlertDialog.Builder seriesBuilder = new AlertDialog.Builder(baseSeriesFragment.requireContext());
                    View seriesDialogView = baseSeriesFragment.requireActivity().getLayoutInflater().inflate(com.britetro.falconprotv.R.layout.category_options_dialog, null);
                    Button seriesLockButton = (Button) seriesDialogView.findViewById(com.britetro.falconprotv.R.id.button_lock);
                    Button seriesMoveButton = (Button) seriesDialogView.findViewById(com.britetro.falconprotv.R.id.button_move);
                    Button seriesCancelButton = (Button) seriesDialogView.findViewById(com.britetro.falconprotv.R.id.button_cancel);
                    // The series branch checks locks under the series category group, not the
                    // movie one.
                    boolean seriesLocked = baseSeriesFragment.viewModel.isItemLocked(seriesCategory.getCatId(), "item_group_series_category");
                    seriesLockButton.setText(baseSeriesFragment.getString(seriesLocked ? com.britetro.falconprotv.R.string.remove_lock : com.britetro.falconprotv.R.string.add_lock));
                    seriesBuilder.setView(seriesDialogView);
                    AlertDialog seriesOptionsDialog = seriesBuilder.create();
                    seriesOptionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    seriesOptionsDialog.show();
                    seriesLockButton.setOnClickListener(new com.britetro.falconprotv.ui.live.CategoryLockClickListener(baseSeriesFragment, seriesOptionsDialog, seriesLocked, seriesCategory, 2));
                    seriesMoveButton.setOnClickListener(new CategoryReorderClickListener(baseSeriesFragment, seriesOptionsDialog, position, 2));
                    seriesCancelButton.setOnClickListener(new dialogs.DismissDialogClickListener(seriesOptionsDialog, 16));
                }
                break;
        }
        // Returning true on every path consumes the long press, so no ordinary click follows it,
        // even on built-in categories where nothing is shown.
        return true;
    }
}
