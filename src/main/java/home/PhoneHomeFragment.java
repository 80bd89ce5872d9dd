/*
 * Phone version of the home screen: it inflates the mobile layout and gives BaseHomeFragment
 * vertical LinearLayoutManager lists, one for the section rows and one for the sidebar menu.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;

public class PhoneHomeFragment extends BaseHomeFragment {
    public RecyclerView listView;
    public RecyclerView navList;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_home_mobile, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.listView = view.findViewById(R.id.list_view);
        this.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.navList = view.findViewById(R.id.nav_list);
        this.navList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Called last because the base method sets adapters on the two lists found above.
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
