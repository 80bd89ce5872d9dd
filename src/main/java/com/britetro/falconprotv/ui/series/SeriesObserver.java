/*
 * Pushes view model results into the series fragment's views. As a LiveData observer, modes 1 and
 * 2 put a series list into the series adapter and show the selected category's name. Any other
 * mode puts a category list into the category list and restores its selection. As a position
 * listener, it applies a chosen sort order and publishes a re-sorted copy of the loaded series.
 */
package com.britetro.falconprotv.ui.series;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.ui.movies.MovieCategoryItemClickListener;
import app.util.OnPositionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public final class SeriesObserver implements OnPositionSelectedListener, Observer {
    public final int mode;

    public final BaseSeriesFragment fragment;

    public SeriesObserver(BaseSeriesFragment baseSeriesFragment, int i) {
        this.mode = i;
        this.fragment = baseSeriesFragment;
    }

    @Override
    public void onPositionSelected(int i) {
        this.fragment.sortIndex = i;
        this.fragment.sortLabel.setText(this.fragment.sortOptions[i]);
        this.fragment.viewModel.sortMode = i;
        // With no series loaded, only the index, label and sortMode change.
        if (!this.fragment.viewModel.seriesList.isEmpty()) {
            MutableLiveData seriesLiveData = this.fragment.viewModel.seriesLiveData;
            // A copy is sorted and published, so seriesList keeps the order it was loaded in and
            // can be sorted again later.
            ArrayList<Series> arrayList = new ArrayList<>(this.fragment.viewModel.seriesList);
            this.fragment.viewModel.sortSeries(arrayList);
            seriesLiveData.setValue(arrayList);
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.mode) {
            default:
            
                List list = (List) obj;
                // A null or empty category list changes nothing, so the previous categories stay
                // shown.
                if (list != null && !list.isEmpty()) {
                    this.fragment.categoryAdapter.items = list;
                    this.fragment.categoryAdapter.notifyDataSetChanged();
                    this.fragment.packagesList.setOnItemClickListener(new MovieCategoryItemClickListener(1, this.fragment));
                    // A moved category is found by id and selected wherever the reload placed it;
                    // if no id matches, nothing is selected and movedCategoryId stays set for the
                    // next update.
                    if (this.fragment.movedCategoryId != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (((SeriesCategory) list.get(i)).getCatId().equals(this.fragment.movedCategoryId)) {
                                this.fragment.pendingIndex = i;
                                this.fragment.packagesList.setSelection(this.fragment.pendingIndex);
                                this.fragment.movedCategoryId = null;
                                return;
                            }
                        }
                        return;
                    }
                    // Otherwise the remembered pendingIndex is selected when it fits the new list,
                    // for example index 3 in a list of at least four.
                    if (this.fragment.pendingIndex >= 0 && this.fragment.pendingIndex < list.size()) {
                        this.fragment.packagesList.setSelection(this.fragment.pendingIndex);
                    }
                }
                return;

            case 1:
            
                List seriesList = (List) obj;
                // The adapter takes the list as given, even null; scrolling and focus happen only
                // when it has items.
                this.fragment.seriesAdapter.items = seriesList;
                this.fragment.seriesAdapter.notifyDataSetChanged();
                // selectedCategory must be set before this list arrives, since its name is read
                // unconditionally.
                String catName = this.fragment.selectedCategory.getCatName();
                if (this.fragment.categoryNameView != null) {
                    this.fragment.categoryNameView.setText(catName);
                    this.fragment.categoryNameView.setVisibility(View.VISIBLE);
                }
                if (seriesList != null && seriesList.size() > 0) {
                    this.fragment.seriesRecycler.scrollToPosition(0);
                    this.fragment.seriesRecycler.requestFocus();
                }
                return;

            case 2:
            
                // Mode 2 behaves the same as mode 1; SeriesResultConsumer attaches it after it
                // auto-selects a category.
                List series = (List) obj;
                this.fragment.seriesAdapter.items = series;
                this.fragment.seriesAdapter.notifyDataSetChanged();
                String categoryName = this.fragment.selectedCategory.getCatName();
                if (this.fragment.categoryNameView != null) {
                    this.fragment.categoryNameView.setText(categoryName);
                    this.fragment.categoryNameView.setVisibility(View.VISIBLE);
                }
                if (series != null && series.size() > 0) {
                    this.fragment.seriesRecycler.scrollToPosition(0);
                    this.fragment.seriesRecycler.requestFocus();
                }
                return;
        }
    }
}
