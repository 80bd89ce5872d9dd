/*
 * TV variant of the continue-watching screen. It uses a leanback VerticalGridView and sets its
 * column count from the same width calculation as the phone variant. It adds no layout manager or
 * decoration. The grid is assigned before the base onViewCreated, which attaches the adapter and
 * key listener to it.
 */
package app.continuewatching;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;

import app.util.Utils;

public class TvContinueWatchingFragment extends ContinueWatchingFragment {
    public VerticalGridView gridView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_continue_watching_tv, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.gridView = view.findViewById(R.id.rv_continue_watching);
        int calculateColumnCount = Utils.calculateColumnCount(requireActivity(), false);
        // The column count is computed without a category panel, as on phones.
        this.gridView.setNumColumns(calculateColumnCount);
        // Called after gridView is assigned, because the base class reads it through
        // getRecyclerView.
        super.onViewCreated(view, bundle);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return this.gridView;
    }
}
