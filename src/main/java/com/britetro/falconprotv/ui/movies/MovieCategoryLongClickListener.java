package com.britetro.falconprotv.ui.movies;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.ui.live.CategoryReorderClickListener;

import fragment.BaseFragment;

public final class MovieCategoryLongClickListener implements AdapterView.OnItemLongClickListener {
    public final int kind;
    public final BaseFragment owner;
    public MovieCategoryLongClickListener(int i, BaseFragment baseFragment) {
        this.kind = i;
        this.owner = baseFragment;
    }
    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int i, long j) {
        switch (kind) {
            case 0:
                MoviesBaseFragment moviesBaseFragment = (MoviesBaseFragment) this.owner;
                MovieCategory movieCategory = moviesBaseFragment.categoryAdapter.getMovieCategory(i);
                if (!MoviesBaseFragment.isProtectedCategory(movieCategory)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(moviesBaseFragment.requireContext());
                    View inflate = moviesBaseFragment.requireActivity().getLayoutInflater().inflate(com.britetro.falconprotv.R.layout.category_options_dialog, null);
                    Button button = (Button) inflate.findViewById(com.britetro.falconprotv.R.id.button_lock);
                    Button button2 = (Button) inflate.findViewById(com.britetro.falconprotv.R.id.button_move);
                    Button button3 = (Button) inflate.findViewById(com.britetro.falconprotv.R.id.button_cancel);
                    boolean zIsItemLocked = moviesBaseFragment.viewModel.isItemLocked(movieCategory.getCatId(), "item_group_movie_category");
                    button.setText(moviesBaseFragment.getString(zIsItemLocked ? com.britetro.falconprotv.R.string.remove_lock : com.britetro.falconprotv.R.string.add_lock));
                    builder.setView(inflate);
                    AlertDialog alertDialogCreate = builder.create();
                    alertDialogCreate.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    alertDialogCreate.show();
                    button.setOnClickListener(new com.britetro.falconprotv.ui.live.CategoryLockClickListener(moviesBaseFragment, alertDialogCreate, zIsItemLocked, movieCategory, 1));
                    button2.setOnClickListener(new CategoryReorderClickListener(moviesBaseFragment, alertDialogCreate, i, 1));
                    button3.setOnClickListener(new dialogs.DismissDialogClickListener(alertDialogCreate, 11));
                }
                break;
            default:
                com.britetro.falconprotv.ui.series.BaseSeriesFragment baseSeriesFragment = (com.britetro.falconprotv.ui.series.BaseSeriesFragment) this.owner;
                SeriesCategory seriesCategory = baseSeriesFragment.categoryAdapter.getSeriesCategory(i);
                if (!com.britetro.falconprotv.ui.series.BaseSeriesFragment.isSpecialCategory(seriesCategory)) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(baseSeriesFragment.requireContext());
                    View inflate2 = baseSeriesFragment.requireActivity().getLayoutInflater().inflate(com.britetro.falconprotv.R.layout.category_options_dialog, null);
                    Button button4 = (Button) inflate2.findViewById(com.britetro.falconprotv.R.id.button_lock);
                    Button button5 = (Button) inflate2.findViewById(com.britetro.falconprotv.R.id.button_move);
                    Button button6 = (Button) inflate2.findViewById(com.britetro.falconprotv.R.id.button_cancel);
                    boolean zIsItemLocked2 = baseSeriesFragment.viewModel.isItemLocked(seriesCategory.getCatId(), "item_group_series_category");
                    button4.setText(baseSeriesFragment.getString(zIsItemLocked2 ? com.britetro.falconprotv.R.string.remove_lock : com.britetro.falconprotv.R.string.add_lock));
                    builder2.setView(inflate2);
                    AlertDialog alertDialogCreate2 = builder2.create();
                    alertDialogCreate2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    alertDialogCreate2.show();
                    button4.setOnClickListener(new com.britetro.falconprotv.ui.live.CategoryLockClickListener(baseSeriesFragment, alertDialogCreate2, zIsItemLocked2, seriesCategory, 2));
                    button5.setOnClickListener(new CategoryReorderClickListener(baseSeriesFragment, alertDialogCreate2, i, 2));
                    button6.setOnClickListener(new dialogs.DismissDialogClickListener(alertDialogCreate2, 16));
                }
                break;
        }
        return true;
    }
}
