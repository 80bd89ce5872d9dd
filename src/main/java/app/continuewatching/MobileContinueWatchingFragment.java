/*
 * Phone variant of the continue-watching screen. It inflates the mobile layout and finds the
 * RecyclerView. It gives the view a GridLayoutManager whose column count comes from the screen
 * width, plus a spacing decoration. It calls the base onViewCreated only after this setup, because
 * the base attaches its adapter and key listener to the view returned by getRecyclerView.
 */
package app.continuewatching;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;

import app.util.GridSpacingItemDecoration;
import app.util.Utils;

public class MobileContinueWatchingFragment extends ContinueWatchingFragment {
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_continue_watching_mobile, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        recyclerView = view.findViewById(R.id.rv_continue_watching);

        // With false, no category panel width is subtracted, so the whole screen width is divided
        // into columns.
        int calculateColumnCount = Utils.calculateColumnCount(requireActivity(), false);

        requireContext();
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), calculateColumnCount));
        // Converts 8 dp to pixels, truncating the result. At density 2.0 the spacing is 16 px, and
        // at 1.5 it is 12 px.
        int applyDimension = (int) ((float) 8);
        applyDimension = (int) (applyDimension * getResources().getDisplayMetrics().density);

        // The decoration is built with the same column count as the layout manager so the spacing
        // lines up with the columns.
        this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(calculateColumnCount, applyDimension));

        // Must come last, because the base class reads recyclerView through getRecyclerView.
        super.onViewCreated(view, bundle);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }
}
