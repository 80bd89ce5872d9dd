/*
 * Renders one row of a category list for one of three screens, chosen by a mode given at
 * construction: 0 for live, 1 for movies, and any other value for series. The adapter's own list
 * only sets the row count. Each row's name and highlight are read from fields on the owning
 * fragment, so that fragment's list must hold at least as many entries, in the same order. Rows
 * are white text with 20 px padding. The row at the fragment's reorder or move position gets a
 * translucent white background.
 */
package com.britetro.falconprotv.ui.live;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.ui.movies.MoviesBaseFragment;
import com.britetro.falconprotv.ui.series.BaseSeriesFragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class CategoryListAdapter extends ArrayAdapter {
    private final Fragment fragment;
    private final int mode;

    /**
     * The row layout is the platform's simple_list_item_1, a single TextView, which is why every
     * branch can cast the view to TextView. The fragment must be the type the variant names, or
     * the casts in getView throw ClassCastException.
     */
    public CategoryListAdapter(Fragment fragment, Context context, ArrayList categoryList, int variant) {
        super(context, android.R.layout.simple_list_item_1, categoryList);
        mode = variant;
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0:
                // super.getView binds the item's toString(), and setText below overwrites it,
                // while view recycling still comes from ArrayAdapter.
                TextView view = (TextView) super.getView(position, convertView, parent);
                LiveFragment liveFragment = (LiveFragment) fragment;
                // The name comes from reorderCategories rather than the adapter's list, so the
                // displayed order follows the fragment while it reorders.
                LiveCategory lc = (LiveCategory) liveFragment.reorderCategories.get(position);
                view.setText(lc.getCategoryName());
                view.setTextColor(Color.WHITE);
                view.setPadding(20, 20, 20, 20);
                // The background is set on every bind, not just on the highlighted row, so a
                // recycled view never keeps a stale highlight.
                view.setBackgroundColor(position == liveFragment.reorderPosition
                        ? Color.parseColor("#33FFFFFF")
                        : Color.TRANSPARENT);
                return view;
            case 1:
                TextView mvView = (TextView) super.getView(position, convertView, parent);
                MoviesBaseFragment mvFragment = (MoviesBaseFragment) fragment;
                // Movies read from the fragment's categories list and compare against
                // movePosition, unlike the live and series branches.
                MovieCategory mc = (MovieCategory) mvFragment.categories.get(position);
                String moviesName = mc.getCatName();
                mvView.setText(moviesName);
                mvView.setTextColor(Color.WHITE);
                mvView.setPadding(20, 20, 20, 20);
                mvView.setBackgroundColor(position == mvFragment.movePosition
                        ? Color.parseColor("#33FFFFFF")
                        : Color.TRANSPARENT);
                return mvView;
            // Every mode other than 0 and 1 lands here, so an unexpected value is treated as the
            // series screen.
            default:
                TextView seriesView = (TextView) super.getView(position, convertView, parent);
                BaseSeriesFragment seriesFragment = (BaseSeriesFragment) fragment;
                SeriesCategory sc = (SeriesCategory) seriesFragment.reorderCategories.get(position);
                String seriesName = sc.getCatName();
                seriesView.setText(seriesName);
                seriesView.setTextColor(Color.WHITE);
                seriesView.setPadding(20, 20, 20, 20);
                seriesView.setBackgroundColor(position == seriesFragment.reorderPosition
                        ? Color.parseColor("#33FFFFFF")
                        : Color.TRANSPARENT);
                return seriesView;
        }
    }
}
