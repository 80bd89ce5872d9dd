/*
 * TV variant of the favourites screen, which uses a leanback VerticalGridView as the RecyclerView
 * handed to the shared base class.
 */
package ui.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Utils;

import com.britetro.falconprotv.R;

public class FavouriteTvFragment extends FavouriteFragment {
    public VerticalGridView gridView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_favourite_tv, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.gridView = view.findViewById(R.id.rv_favourites);
        // Column count comes from the same helper as the phone grid; the grid view arranges its
        // own columns.
        this.gridView.setNumColumns(Utils.calculateColumnCount(this.requireActivity(), false));
        // Must follow the findViewById above, because the base class sets its adapter on
        // getRecyclerView().
        super.onViewCreated(view, bundle);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return this.gridView;
    }
}
