/*
 * Phone variant of the series screen: inflates the mobile layout and configures its rv_series grid
 * with a column layout and spacing before the base class attaches adapters and observers.
 */
package com.britetro.falconprotv.ui.series;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;

import app.util.Utils;
import app.util.GridSpacingItemDecoration;

public class MobileSeriesFragment extends BaseSeriesFragment {
    public RecyclerView seriesGrid;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_series_mobile, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        seriesGrid = view.findViewById(R.id.rv_series);

        // The same column count feeds both the layout manager and the spacing decoration, and
        // getSpanCount reads it back from the layout manager.
        int spanCount = Utils.calculateColumnCount(requireActivity(), true);
        RecyclerView recycler = seriesGrid;
        // requires an attached context
        requireContext();
        recycler.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));

        // Converts 8 dp to pixels with truncation; at a density of 2.0 the spacing is 16 px.
        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
        seriesGrid.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing));

        // Runs last because the base class reads the grid through getRecyclerView.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return seriesGrid;
    }

}
