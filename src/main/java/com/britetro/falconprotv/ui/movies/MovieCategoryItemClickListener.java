/*
 * Handles a tap on a row of the category list, for either movies or series, chosen by kind. The
 * tap stores the position and category on the owning fragment. An unlocked or built-in category is
 * then loaded at once; a locked one opens a password dialog instead. Either way, a fresh observer
 * replaces any earlier one on the fragment's list LiveData.
 */
package com.britetro.falconprotv.ui.movies;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.SeriesCategory;

import androidx.fragment.app.Fragment;

public final class MovieCategoryItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 selects the movie branch and any other value the series branch. The owner must be a
     * MoviesBaseFragment for 0 and a BaseSeriesFragment otherwise, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Fragment owner;
    public MovieCategoryItemClickListener(int i, Fragment baseFragment) {
        this.kind = i;
        this.owner = baseFragment;
    }
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                MoviesBaseFragment moviesBaseFragment = (MoviesBaseFragment) this.owner;
                // The position is stored before the category is looked up, so lastSelectedPosition
                // follows every tap, including taps on locked categories that are never opened.
                moviesBaseFragment.lastSelectedPosition = position;
                moviesBaseFragment.selectedCategory = moviesBaseFragment.categoryAdapter.getMovieCategory(position);
                // Built-in categories skip the lock lookup entirely. Any other category is loaded
                // only if the view model reports it unlocked under the movie category group.
                if (MoviesBaseFragment.isProtectedCategory(moviesBaseFragment.selectedCategory) || !moviesBaseFragment.viewModel.isItemLocked(moviesBaseFragment.selectedCategory.getCatId(), "item_group_movie_category")) {
                    moviesBaseFragment.loadCategory(moviesBaseFragment.selectedCategory);
                } else {
                    // Captured in a local so the Enter listener acts on the category tapped now,
                    // even if selectedCategory is replaced by a later tap while the dialog is
                    // open.
                    MovieCategory movieCategoryPendingLock = moviesBaseFragment.selectedCategory;
                    AlertDialog.Builder builder = new AlertDialog.Builder(moviesBaseFragment.requireContext());
                    View dialogView = moviesBaseFragment.requireActivity().getLayoutInflater().inflate(com.britetro.falconprotv.R.layout.dialog_enter_password, null);
                    EditText passwordInput = (EditText) dialogView.findViewById(com.britetro.falconprotv.R.id.password);
                    // The soft keyboard does not open on focus. A tap on the field goes through
                    // MoviesClickListener kind 1 instead.
                    passwordInput.setShowSoftInputOnFocus(false);
                    passwordInput.setOnClickListener(new MoviesClickListener(moviesBaseFragment, 1));
                    Button enterButton = (Button) dialogView.findViewById(com.britetro.falconprotv.R.id.enter_password);
                    Button cancelButton = (Button) dialogView.findViewById(com.britetro.falconprotv.R.id.cancel_button);
                    builder.setView(dialogView);
                    AlertDialog passwordDialog = builder.create();
                    // A transparent window background lets the inflated layout's own background
                    // show instead of the default dialog frame.
                    passwordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Keeps the keyboard hidden when the dialog window first appears.
                    passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    passwordDialog.show();
                    cancelButton.setOnClickListener(new dialogs.DismissDialogClickListener(passwordDialog, 10));
                    enterButton.setOnClickListener(new PasswordDialogListener(moviesBaseFragment, passwordInput, movieCategoryPendingLock, passwordDialog, 1));
                }
                // Removing before observing means repeated taps leave a single observer, not one
                // per tap. This runs on both paths, so it also happens while the password dialog
                // is still open.
                moviesBaseFragment.viewModel.moviesLiveData.removeObservers(moviesBaseFragment.getViewLifecycleOwner());
                moviesBaseFragment.viewModel.moviesLiveData.observe(moviesBaseFragment.getViewLifecycleOwner(), new MoviesObserver(moviesBaseFragment, 1));
                break;
            default:
                // Series branch. It mirrors the movie branch but uses the series fragment, the
                // series lock group, and the series click, lock and observer classes.
                com.britetro.falconprotv.ui.series.BaseSeriesFragment baseSeriesFragment = (com.britetro.falconprotv.ui.series.BaseSeriesFragment) this.owner;
                baseSeriesFragment.pendingIndex = position;
                baseSeriesFragment.selectedCategory = baseSeriesFragment.categoryAdapter.getSeriesCategory(position);
                // Special series categories bypass the lock check the same way built-in movie
                // categories do.
                if (com.britetro.falconprotv.ui.series.BaseSeriesFragment.isSpecialCategory(baseSeriesFragment.selectedCategory) || !baseSeriesFragment.viewModel.isItemLocked(baseSeriesFragment.selectedCategory.getCatId(), "item_group_series_category")) {
                    baseSeriesFragment.loadCategory(baseSeriesFragment.selectedCategory);
                } else {
                    SeriesCategory seriesCategoryPendingLock = baseSeriesFragment.selectedCategory;
                    AlertDialog.Builder seriesBuilder = new AlertDialog.Builder(baseSeriesFragment.requireContext());
                    View seriesDialogView = baseSeriesFragment.requireActivity().getLayoutInflater().inflate(com.britetro.falconprotv.R.layout.dialog_enter_password, null);
                    EditText seriesPasswordInput = (EditText) seriesDialogView.findViewById(com.britetro.falconprotv.R.id.password);
                    seriesPasswordInput.setShowSoftInputOnFocus(false);
                    seriesPasswordInput.setOnClickListener(new com.britetro.falconprotv.ui.series.SeriesClickListener(baseSeriesFragment, 1));
                    Button seriesEnterButton = (Button) seriesDialogView.findViewById(com.britetro.falconprotv.R.id.enter_password);
                    Button seriesCancelButton = (Button) seriesDialogView.findViewById(com.britetro.falconprotv.R.id.cancel_button);
                    seriesBuilder.setView(seriesDialogView);
                    AlertDialog seriesPasswordDialog = seriesBuilder.create();
                    seriesPasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    seriesPasswordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    seriesPasswordDialog.show();
                    // The dismiss listener gets kind 15 here, against 10 in the movie branch, so
                    // the two dialogs are told apart by that kind value.
                    seriesCancelButton.setOnClickListener(new dialogs.DismissDialogClickListener(seriesPasswordDialog, 15));
                    seriesEnterButton.setOnClickListener(new com.britetro.falconprotv.ui.series.LockDialogClickListener(baseSeriesFragment, seriesPasswordInput, seriesCategoryPendingLock, seriesPasswordDialog, 1));
                }
                // Replaces the observer on the series LiveData so that only one stays registered.
                baseSeriesFragment.viewModel.seriesLiveData.removeObservers(baseSeriesFragment.getViewLifecycleOwner());
                baseSeriesFragment.viewModel.seriesLiveData.observe(baseSeriesFragment.getViewLifecycleOwner(), new com.britetro.falconprotv.ui.series.SeriesObserver(baseSeriesFragment, 1));
                break;
        }
    }
}
