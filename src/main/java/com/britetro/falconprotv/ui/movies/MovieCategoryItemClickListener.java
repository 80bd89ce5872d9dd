package com.britetro.falconprotv.ui.movies;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.SeriesCategory;

import fragment.BaseFragment;

public final class MovieCategoryItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final BaseFragment owner;
    public MovieCategoryItemClickListener(int i, BaseFragment baseFragment) {
        this.kind = i;
        this.owner = baseFragment;
    }
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long j) {
        switch (kind) {
            case 0:
                MoviesBaseFragment moviesBaseFragment = (MoviesBaseFragment) this.owner;
                moviesBaseFragment.lastSelectedPosition = position;
                moviesBaseFragment.selectedCategory = moviesBaseFragment.categoryAdapter.getMovieCategory(position);
                if (MoviesBaseFragment.isProtectedCategory(moviesBaseFragment.selectedCategory) || !moviesBaseFragment.viewModel.isItemLocked(moviesBaseFragment.selectedCategory.getCatId(), "item_group_movie_category")) {
                    moviesBaseFragment.loadCategory(moviesBaseFragment.selectedCategory);
                } else {
                    MovieCategory movieCategoryPendingLock = moviesBaseFragment.selectedCategory;
                    AlertDialog.Builder builder = new AlertDialog.Builder(moviesBaseFragment.requireContext());
                    View inflate = moviesBaseFragment.requireActivity().getLayoutInflater().inflate(com.britetro.falconprotv.R.layout.dialog_enter_password, null);
                    EditText editText = (EditText) inflate.findViewById(com.britetro.falconprotv.R.id.password);
                    editText.setShowSoftInputOnFocus(false);
                    editText.setOnClickListener(new MoviesClickListener(moviesBaseFragment, 1));
                    Button button = (Button) inflate.findViewById(com.britetro.falconprotv.R.id.enter_password);
                    Button button2 = (Button) inflate.findViewById(com.britetro.falconprotv.R.id.cancel_button);
                    builder.setView(inflate);
                    AlertDialog create = builder.create();
                    create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    create.getWindow().setSoftInputMode(3);
                    create.show();
                    button2.setOnClickListener(new dialogs.DismissDialogClickListener(create, 10));
                    button.setOnClickListener(new PasswordDialogListener(moviesBaseFragment, editText, movieCategoryPendingLock, create, 1));
                }
                moviesBaseFragment.viewModel.moviesLiveData.removeObservers(moviesBaseFragment.getViewLifecycleOwner());
                moviesBaseFragment.viewModel.moviesLiveData.e(moviesBaseFragment.getViewLifecycleOwner(), new MoviesObserver(moviesBaseFragment, 1));
                break;
            default:
                com.britetro.falconprotv.ui.series.BaseSeriesFragment baseSeriesFragment = (com.britetro.falconprotv.ui.series.BaseSeriesFragment) this.owner;
                baseSeriesFragment.pendingIndex = position;
                baseSeriesFragment.selectedCategory = baseSeriesFragment.categoryAdapter.getSeriesCategory(position);
                if (com.britetro.falconprotv.ui.series.BaseSeriesFragment.isSpecialCategory(baseSeriesFragment.selectedCategory) || !baseSeriesFragment.viewModel.isItemLocked(baseSeriesFragment.selectedCategory.getCatId(), "item_group_series_category")) {
                    baseSeriesFragment.loadCategory(baseSeriesFragment.selectedCategory);
                } else {
                    SeriesCategory seriesCategoryPendingLock = baseSeriesFragment.selectedCategory;
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(baseSeriesFragment.requireContext());
                    View inflate2 = baseSeriesFragment.requireActivity().getLayoutInflater().inflate(com.britetro.falconprotv.R.layout.dialog_enter_password, null);
                    EditText editText2 = (EditText) inflate2.findViewById(com.britetro.falconprotv.R.id.password);
                    editText2.setShowSoftInputOnFocus(false);
                    editText2.setOnClickListener(new com.britetro.falconprotv.ui.series.SeriesClickListener(baseSeriesFragment, 1));
                    Button button3 = (Button) inflate2.findViewById(com.britetro.falconprotv.R.id.enter_password);
                    Button button4 = (Button) inflate2.findViewById(com.britetro.falconprotv.R.id.cancel_button);
                    builder2.setView(inflate2);
                    AlertDialog create2 = builder2.create();
                    create2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    create2.getWindow().setSoftInputMode(3);
                    create2.show();
                    button4.setOnClickListener(new dialogs.DismissDialogClickListener(create2, 15));
                    button3.setOnClickListener(new com.britetro.falconprotv.ui.series.LockDialogClickListener(baseSeriesFragment, editText2, seriesCategoryPendingLock, create2, 1));
                }
                baseSeriesFragment.viewModel.seriesLiveData.removeObservers(baseSeriesFragment.getViewLifecycleOwner());
                baseSeriesFragment.viewModel.seriesLiveData.e(baseSeriesFragment.getViewLifecycleOwner(), new com.britetro.falconprotv.ui.series.SeriesObserver(baseSeriesFragment, 1));
                break;
        }
    }
}
