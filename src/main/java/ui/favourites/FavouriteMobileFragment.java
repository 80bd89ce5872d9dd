/*
 * Phone variant of the favourites screen, which inflates its own layout and shows favourites in a
 * RecyclerView grid whose column count comes from Utils.calculateColumnCount.
 */
package ui.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingItemDecoration;
import app.util.Utils;

import com.britetro.falconprotv.R;

public class FavouriteMobileFragment extends FavouriteFragment {
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_favourite_mobile, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.recyclerView = view.findViewById(R.id.rv_favourites);
        // The same count drives both the layout manager and the spacing decoration, so the gaps
        // line up with the columns.
        int columnCount = Utils.calculateColumnCount(this.requireActivity(), false);
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), columnCount));
        // Converts 8 dp to pixels; for example, density 2.0 gives a 16 px gap.
        this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(columnCount, (int) (getResources().getDisplayMetrics().density * 8.0f)));
        // Called last, because the base class calls getRecyclerView() and needs the grid already
        // found and laid out.
        super.onViewCreated(view, bundle);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }
}
