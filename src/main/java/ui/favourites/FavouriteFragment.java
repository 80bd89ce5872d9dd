/*
 * Shared base for the phone and TV favourites screens, where subclasses supply the layout and the
 * RecyclerView and this class wires the adapter, the filter button and the data feed.
 * onViewCreated takes a FavouritesViewModel scoped to the activity, attaches a HomeAdapter and
 * observes the view model's favourites LiveData. applyFilter rebuilds the adapter's items from the
 * stored list using showMovies and showSeries, which the filter dialog reads. Subclasses must
 * prepare their RecyclerView before calling super.onViewCreated, because getRecyclerView is used
 * there.
 */
package ui.favourites;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import app.callback.AppCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.continuewatching.KeyNavigationListener;
import app.ui.adapter.HomeAdapter;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.FavModel;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class FavouriteFragment extends Fragment {
    public AlertDialog filterDialog;
    /**
     * Unfiltered list that applyFilter reads; while it is null, applyFilter does nothing.
     */
    public List favourites;
    public HomeAdapter adapter;
    public FavouritesViewModel viewModel;
    /**
     * Both flags start true, so every item is shown until the filter changes them.
     */
    public boolean showMovies = true;
    public boolean showSeries = true;

    public abstract RecyclerView getRecyclerView();

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * For example, with showMovies false and showSeries true, items whose type is exactly "movie"
     * are dropped and every other type is kept as a series.
     */
    public final void applyFilter() {
        List list = this.favourites;
        if (list == null) {
            return;
        }
        ArrayList filtered = new ArrayList();
        for (FavModel favModel : (List<FavModel>) this.favourites) {
            boolean isMovie = favModel.getType().equals("movie");
            if ((isMovie && this.showMovies) || (!isMovie && this.showSeries)) {
                filtered.add(favModel);
            }
        }
        // Swaps in a fresh list and refreshes the whole grid; onViewCreated must already have
        // created the adapter.
        HomeAdapter adapter = this.adapter;
        adapter.items = filtered;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        // The activity scope lets other fragments of the same activity get this same instance and
        // its loaded list.
        this.viewModel = new ViewModelProvider(requireActivity()).get(FavouritesViewModel.class);
        Context context = requireContext();
        HomeAdapter homeAdapter = new HomeAdapter();
        homeAdapter.context = context;
        homeAdapter.nestedAdapter = this;
        this.adapter = homeAdapter;
        this.getRecyclerView().setAdapter(this.adapter);
        final View btnFilter = view.findViewById(R.id.btn_filter);
        btnFilter.setOnClickListener(new FavouriteDialogClickListener(this, 0));
        this.getRecyclerView().setOnKeyListener(new KeyNavigationListener(this, btnFilter, 1));
        // Delivery is tied to the view lifecycle, so updates stop once the view is destroyed.
        this.viewModel.favourites.observe(getViewLifecycleOwner(), new AppCallback(23, this));
    }
}
