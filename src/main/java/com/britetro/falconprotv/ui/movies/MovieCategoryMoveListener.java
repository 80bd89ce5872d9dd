/*
 * Moves the highlighted category one step up or down inside the reorder dialog's working list. It
 * swaps neighbours in the fragment's categories list, updates movePosition, refreshes the adapter
 * and keeps the moved row selected. It expects categories to be filled and movePosition to be a
 * valid index while the dialog is open.
 */
package com.britetro.falconprotv.ui.movies;

import android.view.View;
import android.widget.ListView;

import com.britetro.falconprotv.ui.live.CategoryListAdapter;

import java.util.Collections;

public final class MovieCategoryMoveListener implements View.OnClickListener {
    /**
     * 0 moves up and any other value moves down.
     */
    public final int kind;
    public final MoviesBaseFragment fragment;
    public final CategoryListAdapter adapter;
    public final ListView listView;
    public MovieCategoryMoveListener(MoviesBaseFragment moviesBaseFragment, CategoryListAdapter categoryListAdapter, ListView listView, int i) {
        this.kind = i;
        this.fragment = moviesBaseFragment;
        this.adapter = categoryListAdapter;
        this.listView = listView;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // At the top row nothing changes. For example, with movePosition 3 the rows at 3
                // and 2 swap, and the position and selection become 2.
                if (fragment.movePosition > 0) {
                    Collections.swap(fragment.categories, fragment.movePosition, fragment.movePosition - 1);
                    fragment.movePosition--;
                    adapter.notifyDataSetChanged();
                    listView.setSelection(fragment.movePosition);
                }
                break;
            default:
                // The last index is size - 1, so in a list of 5 a category at index 4 cannot move
                // down.
                if (fragment.movePosition < fragment.categories.size() - 1) {
                    Collections.swap(fragment.categories, fragment.movePosition, fragment.movePosition + 1);
                    fragment.movePosition++;
                    adapter.notifyDataSetChanged();
                    listView.setSelection(fragment.movePosition);
                }
                break;
        }
    }
}
