/*
 * TV version of the home screen: it inflates the TV layout and uses single-column leanback
 * VerticalGridViews for the section rows and the sidebar menu.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;

public class TvHomeFragment extends BaseHomeFragment {
    public VerticalGridView listView;
    public VerticalGridView navList;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_home_tv, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.listView = view.findViewById(R.id.list_view);
        // One column makes the grid behave as a plain vertical list of rows.
        this.listView.setNumColumns(1);
        this.navList = view.findViewById(R.id.nav_list);
        this.navList.setNumColumns(1);
        // Called only after both views are found, since the base method sets their adapters.
        super.onViewCreated(view, bundle);
    }

    @Override
    public final RecyclerView getListView() {
        return this.listView;
    }

    @Override
    public final RecyclerView getNavList() {
        return this.navList;
    }
}
