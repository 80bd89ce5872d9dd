/*
 * Phone layout of the movie screen. It inflates its own layout and sets up the poster RecyclerView
 * as a grid with spacing between items. Only after that does it hand off to the shared setup in
 * MoviesBaseFragment.
 */
package com.britetro.falconprotv.ui.movies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;

import app.util.GridSpacingItemDecoration;
import app.util.Utils;

public class MobileMoviesFragment extends MoviesBaseFragment {

    public RecyclerView movieRecyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_movies_mobile, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        movieRecyclerView = view.findViewById(R.id.rv_movies);
        int spanCount = Utils.calculateColumnCount(requireActivity(), true);
        RecyclerView recycler = movieRecyclerView;
        requireContext();
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);
        recycler.setLayoutManager(layoutManager);
        // Converts 6 dp to pixels for the grid gaps. For example, a density of 2.0 gives 12 px and
        // a density of 1.5 gives 9 px; the cast drops any fraction.
        int edge = (int) (6 * getResources().getDisplayMetrics().density);
        movieRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, edge));
        // The base setup runs last because it reads getRecyclerView() and sets the adapter on it.
        // movieRecyclerView must therefore be assigned and given its layout manager before this
        // call.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return movieRecyclerView;
    }
}
