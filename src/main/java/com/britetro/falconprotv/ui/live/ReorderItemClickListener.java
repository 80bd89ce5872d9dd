/*
 * Handles taps on rows of the category reorder dialog for live, movie or series fragments. The
 * tapped row becomes the one that the up and down buttons will move, stored in that fragment's own
 * field. Kind 0 is live, 1 is movies and any other value is series.
 */
package com.britetro.falconprotv.ui.live;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.britetro.falconprotv.ui.movies.MoviesBaseFragment;
import com.britetro.falconprotv.ui.series.BaseSeriesFragment;
import androidx.fragment.app.Fragment;

public final class ReorderItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final int kind;
    public final Fragment host;

    public ReorderItemClickListener(Fragment host, ArrayAdapter adapter, int kind) {
        this.kind = kind;
        this.host = host;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int kind = this.kind;
        ArrayAdapter arrayAdapter = this.adapter;
        Fragment baseFragment = this.host;
        switch (kind) {
            case 0: {
                ((LiveFragment) baseFragment).reorderPosition = position;
                // Redraws the rows after the position changes; the order of the items is not
                // touched here.
                arrayAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                ((MoviesBaseFragment) baseFragment).movePosition = position;
                arrayAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                ((BaseSeriesFragment) baseFragment).reorderPosition = position;
                arrayAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
