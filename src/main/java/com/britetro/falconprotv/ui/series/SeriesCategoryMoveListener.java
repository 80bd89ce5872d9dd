/*
 * Moves the highlighted category one place in the fragment's reorder list on each click: mode 0
 * moves it down, and any other mode moves it up. The list and the highlighted index live in the
 * fragment, so this listener and the save listener work on the same state while the reorder dialog
 * is open.
 */
package com.britetro.falconprotv.ui.series;

import android.view.View;
import android.widget.ListView;

import com.britetro.falconprotv.ui.live.CategoryListAdapter;

import java.util.Collections;

public final class SeriesCategoryMoveListener implements View.OnClickListener {
    public final int mode; // 0=Down, 1=Up

    public final BaseSeriesFragment fragment;
    public final CategoryListAdapter adapter;
    public final ListView listView;

    public SeriesCategoryMoveListener(BaseSeriesFragment baseSeriesFragment, CategoryListAdapter categoryAdapter, ListView listView, int i) {
        this.mode = i;
        this.fragment = baseSeriesFragment;
        this.adapter = categoryAdapter;
        this.listView = listView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            // Down is allowed only below the last index: with five categories, position 4 does
            // nothing, and position 2 swaps with 3 and becomes 3.
            if (this.fragment.reorderPosition < this.fragment.reorderCategories.size() - 1) {
                Collections.swap(this.fragment.reorderCategories, this.fragment.reorderPosition, this.fragment.reorderPosition + 1);
                BaseSeriesFragment baseSeriesFragment = this.fragment;
                // The index follows the moved item, so repeated clicks keep moving the same
                // category, and the selection is set again after the adapter refresh.
                baseSeriesFragment.reorderPosition++;
                this.adapter.notifyDataSetChanged();
                this.listView.setSelection(this.fragment.reorderPosition);
            }
            break;

            default:
            // Up stops at index 0, the mirror of the bound on moving down.
            if (this.fragment.reorderPosition > 0) {
                Collections.swap(this.fragment.reorderCategories, this.fragment.reorderPosition, this.fragment.reorderPosition - 1);
                BaseSeriesFragment baseSeriesFragment = this.fragment;
                baseSeriesFragment.reorderPosition--;
                this.adapter.notifyDataSetChanged();
                this.listView.setSelection(this.fragment.reorderPosition);
            }
            break;
        }
    }
}
