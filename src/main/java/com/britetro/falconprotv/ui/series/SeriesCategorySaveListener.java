/*
 * Closes the category reorder dialog: mode 0 saves the new order, and any other mode drops it.
 * Saving writes a 1-based position for each category to the repository under the
 * "item_group_series_category" group. It then reloads the categories and remembers the highlighted
 * index so the reloaded list can select it. Both modes then clear the fragment's reorder state.
 */
package com.britetro.falconprotv.ui.series;

import android.app.AlertDialog;
import android.view.View;

import com.britetro.falconprotv.data.model.SeriesCategory;

public final class SeriesCategorySaveListener implements View.OnClickListener {
    public final int mode; // 0=OK, 1=Cancel

    public final BaseSeriesFragment fragment;

    public final AlertDialog dialog;

    public SeriesCategorySaveListener(BaseSeriesFragment baseSeriesFragment, AlertDialog alertDialog, int i) {
        this.mode = i;
         this.fragment = baseSeriesFragment;
         this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                for (int i = 0; i < this.fragment.reorderCategories.size(); i++) {
                    String catId = ((SeriesCategory) this.fragment.reorderCategories.get(i)).getCatId();
                    // Positions come from the list index, so the special categories still take up
                    // a number: with "-1" first, the next category is saved as "2".
                    String position = String.valueOf(i + 1);
                    // The special categories "-1" and "-2" keep their fixed place
                    if (!"-1".equals(catId) && !"-2".equals(catId)) {
                        this.fragment.viewModel.repository.setItemOrder(catId, "item_group_series_category", position);
                    }
                }
                this.fragment.viewModel.fetchSeriesCategories();
                // pendingIndex is taken before the reorder state is cleared below; an index out of
                // range leaves the previous pendingIndex in place.
                if (this.fragment.reorderPosition >= 0 && this.fragment.reorderPosition < this.fragment.reorderCategories.size()) {
                    this.fragment.pendingIndex = this.fragment.reorderPosition;
                }
                this.fragment.reorderCategories = null;
                this.fragment.reorderPosition = -1;
                break;

            default:
                this.dialog.dismiss();
                this.fragment.reorderCategories = null;
                this.fragment.reorderPosition = -1;
            break;
        }
    }
}
