/*
 * Moves the chosen live category one step up or down in the reorder dialog by swapping it with its
 * neighbour in the fragment's edited copy. It then redraws the list and scrolls so the moved row
 * stays in view. The index of the moved row lives in the fragment, so these buttons, row taps and
 * the OK handler all read the same value.
 */
package com.britetro.falconprotv.ui.live;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;

public final class ReorderMoveClickListener implements View.OnClickListener {
    public final CategoryListAdapter adapter;
    public final int kind;
    public final ListView list;
    public final LiveFragment fragment;

    public ReorderMoveClickListener(LiveFragment liveFragment, CategoryListAdapter categoryListAdapter, ListView listView, int i) {
        this.kind = i;
        this.fragment = liveFragment;
        this.adapter = categoryListAdapter;
        this.list = listView;
    }

    @Override
    public final void onClick(View view) {
        // 0 means up; any other value means down.
        int i = this.kind;
        LiveFragment liveFragment = this.fragment;
        switch (i) {
            case 0:
                int upPosition = liveFragment.reorderPosition;
                // Up works only when the index is above 2, so an item can be raised no higher than
                // index 2. From 3 it swaps with 2, and from 2 a tap does nothing.
                if (upPosition > 2) {
                    Collections.swap(liveFragment.reorderCategories, upPosition, upPosition - 1);
                    // The index moves with the item, so repeated taps keep moving the same
                    // category.
                    liveFragment.reorderPosition--;
                    this.adapter.notifyDataSetChanged();
                    this.list.setSelection(liveFragment.reorderPosition);
                    return;
                }
                return;
            default:
                // Down stops at the last row: with 10 categories, index 9 stays where it is and
                // index 8 swaps with 9.
                if (liveFragment.reorderPosition < liveFragment.reorderCategories.size() - 1) {
                    ArrayList categories = liveFragment.reorderCategories;
                    int downPosition = liveFragment.reorderPosition;
                    Collections.swap(categories, downPosition, downPosition + 1);
                    liveFragment.reorderPosition++;
                    this.adapter.notifyDataSetChanged();
                    // The index is updated before setSelection, so the list scrolls to the moved
                    // row's new place.
                    this.list.setSelection(liveFragment.reorderPosition);
                    return;
                }
                return;
        }
    }
}
