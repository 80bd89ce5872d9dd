/*
 * TV layout of the movie screen, built on a leanback VerticalGridView. It inflates its layout,
 * sets the grid's column count from Utils, and then runs the shared base setup. It reports its
 * span count from that stored value.
 */
package com.britetro.falconprotv.ui.movies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;

import app.util.Utils;

public class TvMoviesFragment extends MoviesBaseFragment {

    public VerticalGridView movieGrid;
    /**
     * Stays 1 until onViewCreated works out the real count.
     */
    public int columnCount = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_movies_tv, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        movieGrid = view.findViewById(R.id.rv_movies);
        columnCount = Utils.calculateColumnCount(requireActivity(), true);
        // The columns and the grid field are set before the base setup, which reads the grid
        // through getRecyclerView().
        movieGrid.setNumColumns(columnCount);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final int getSpanCount() {
        return columnCount;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return movieGrid;
    }
}
