/*
 * TV variant of the series screen: inflates the TV layout, sets its leanback grid to a computed
 * column count, then lets the base class attach adapters and observers.
 */
package com.britetro.falconprotv.ui.series;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;

import app.util.Utils;

public class TvSeriesFragment extends BaseSeriesFragment {
    public VerticalGridView seriesGrid;

    /**
     * Stays 1 until onViewCreated computes the real column count.
     */
    public int columns = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_series_tv, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        seriesGrid = view.findViewById(R.id.rv_series);

        columns = Utils.calculateColumnCount(requireActivity(), true);
        seriesGrid.setNumColumns(columns);

        // Runs last because the base class fetches the grid through getRecyclerView.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The base version reads the span count only from a recyclerview GridLayoutManager, but this
     * grid's columns are set through setNumColumns, so the stored count is returned.
     */
    @Override
    public final int getSpanCount() {
        return columns;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return seriesGrid;
    }
}
