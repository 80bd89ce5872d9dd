/*
 * Builds a home screen of up to three poster rows (movies, series, watch history) stacked in one
 * ConcatAdapter, plus an optional sidebar menu, and opens detail screens when a poster is clicked.
 * Subclasses supply the views and must set them up before calling onViewCreated here. That method
 * creates the three PosterAdapters, attaches an empty ConcatAdapter and subscribes a
 * HomeListObserver to each of the view model's three LiveData lists. Those observers fill the
 * poster adapters, create or drop the matching section fields, then call refreshSections to
 * rebuild the concat adapter in a fixed order.
 */
package home;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.HomeAdapter;
import app.ui.adapter.MenuAdapter;
import app.ui.adapter.OnHistoryClickListener;
import app.ui.adapter.OnMovieClickListener;
import app.ui.adapter.OnSeriesClickListener;
import app.ui.adapter.PosterAdapter;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.MenuItem;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.ui.movie_info.MovieInfoActivity;
import com.britetro.falconprotv.ui.series_info.SeriesInfoActivity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHomeFragment extends Fragment implements OnMovieClickListener, OnSeriesClickListener, OnHistoryClickListener {
    /**
     * Outer adapter for the main list; it starts empty and only refreshSections changes its
     * contents.
     */
    public ConcatAdapter concatAdapter;
    public HomeViewModel viewModel;
    /**
     * Section fields are null while their list is empty; HomeListObserver creates each one on the
     * first non-empty list and reuses it afterwards.
     */
    public HomeAdapter moviesSection;
    public HomeAdapter seriesSection;
    public HomeAdapter historySection;
    /**
     * Poster adapters are created once per view and are wrapped by the section adapters, which
     * show their items.
     */
    public PosterAdapter movieAdapter;
    public PosterAdapter seriesAdapter;
    public PosterAdapter historyAdapter;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Scoped to the activity, so the view model and its loaded lists outlive this fragment's
        // view being recreated.
        this.viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // The casts choose the constructor overload, so each adapter gets this fragment in one
        // listener role only.
        this.movieAdapter = new PosterAdapter(requireContext(), (OnMovieClickListener) this);
        this.seriesAdapter = new PosterAdapter(requireContext(), (OnSeriesClickListener) this);
        this.historyAdapter = new PosterAdapter(requireContext(), (OnHistoryClickListener) this);
        RecyclerView.Adapter[] adapters = {};
        this.concatAdapter = new ConcatAdapter(adapters);
        // getListView must already return a set-up view here, which is why subclasses assign it
        // before calling super.
        getListView().setAdapter(this.concatAdapter);
        RecyclerView navList = getNavList();
        // getNavList returns null by default, and then no sidebar menu is built.
        if (navList != null) {
            Context context = requireContext();
            MenuAdapter menuAdapter = new MenuAdapter();
            menuAdapter.context = context;
            // The menu gets this fragment as host and seven fixed entries, listed in display
            // order.
            menuAdapter.host = this;
            menuAdapter.layoutResId = R.layout.sidebar_nav_item;
            menuAdapter.items = new ArrayList<>();
            menuAdapter.items.add(new MenuItem(context.getString(R.string.live), R.drawable.tv, MenuItem.MenuType.LIVE));
            menuAdapter.items.add(new MenuItem(context.getString(R.string.movies), R.drawable.movies, MenuItem.MenuType.MOVIES));
            menuAdapter.items.add(new MenuItem(context.getString(R.string.shows), R.drawable.series, MenuItem.MenuType.SERIES));
            menuAdapter.items.add(new MenuItem(context.getString(R.string.favourites), R.drawable.favorite, MenuItem.MenuType.FAVOURITES));
            menuAdapter.items.add(new MenuItem(context.getString(R.string.continue_watching), R.drawable.my_list, MenuItem.MenuType.CONTINUE_WATCHING));
            menuAdapter.items.add(new MenuItem(context.getString(R.string.refresh), R.drawable.sync_white, MenuItem.MenuType.REFRESH));
            menuAdapter.items.add(new MenuItem(context.getString(R.string.settings), R.drawable.user_settings, MenuItem.MenuType.SETTINGS));
            navList.setAdapter(menuAdapter);
        }
        // Observers follow the view lifecycle, so LiveData removes them when the view is
        // destroyed; kinds 0, 1 and 2 select movies, series and history in HomeListObserver.
        this.viewModel.moviesLiveData.observe(getViewLifecycleOwner(), new HomeListObserver(this, 0));
        this.viewModel.seriesLiveData.observe(getViewLifecycleOwner(), new HomeListObserver(this, 1));
        this.viewModel.historyLiveData.observe(getViewLifecycleOwner(), new HomeListObserver(this, 2));
    }

    @Override
    public final void onSeriesClick(int position, View view) {
        // position indexes the adapter's current items, which HomeListObserver last replaced with
        // the series list.
        Series series = (Series) this.seriesAdapter.items.get(position);
        Intent intent = new Intent(requireContext(), SeriesInfoActivity.class);
        intent.putExtra("id", series.getId());
        // The clicked cell's poster image is the shared element, so the detail screen can animate
        // from it.
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity(), view.findViewById(R.id.iv_poster), getString(R.string.transition_poster)).toBundle());
    }

    /**
     * Default for layouts without a sidebar; subclasses override it to return their menu list.
     */
    public RecyclerView getNavList() {
        return null;
    }

    @Override
    public final void onMovieClick(int position, View view) {
        Movie movie = (Movie) this.movieAdapter.items.get(position);
        Intent intent = new Intent(requireContext(), MovieInfoActivity.class);
        intent.putExtra("id", movie.getId());
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity(), view.findViewById(R.id.iv_poster), getString(R.string.transition_poster)).toBundle());
    }

    public final void refreshSections() {
        // The target order is always movies, series, history, with null sections skipped; for
        // example, loaded movies and history but no series gives [moviesSection, historySection].
        ArrayList sections = new ArrayList();
        HomeAdapter moviesSection = this.moviesSection;
        if (moviesSection != null) {
            sections.add(moviesSection);
        }
        HomeAdapter seriesSection = this.seriesSection;
        if (seriesSection != null) {
            sections.add(seriesSection);
        }
        HomeAdapter historySection = this.historySection;
        if (historySection != null) {
            sections.add(historySection);
        }
        // Sections currently held by the concat adapter
        List currentSections = this.concatAdapter.getAdapters();
        // List equality compares the adapters position by position, so an unchanged set in the
        // same order leaves the list untouched.
        if (currentSections.equals(sections)) {
            return;
        }
        // Detach every old section before adding the new ones
        ArrayList oldSections = new ArrayList(currentSections);
        int oldCount = oldSections.size();
        for (int i = 0; i < oldCount; i++) {
            this.concatAdapter.removeAdapter((RecyclerView.Adapter) oldSections.get(i));
        }
        // Re-adding in the target order keeps each row in a fixed place even when the three lists
        // arrive out of order.
        int newCount = sections.size();
        for (int i = 0; i < newCount; i++) {
            this.concatAdapter.addAdapter((RecyclerView.Adapter) sections.get(i));
        }
    }

    /**
     * Must return the main RecyclerView after the subclass has found and configured it.
     */
    public abstract RecyclerView getListView();

    /**
     * Long presses on history items are accepted and do nothing.
     */
    @Override
    public final void onHistoryLongClick(int position) {
    }

    @Override
    public final void onHistoryClick(int position, View view) {
        WatchHistory watchHistory = (WatchHistory) this.historyAdapter.items.get(position);
        // Only the exact content type "item_group_movie_stream" opens movie info; any other type
        // opens series info.
        Intent intent = watchHistory.getContentType().equals("item_group_movie_stream") ? new Intent(requireContext(), MovieInfoActivity.class) : new Intent(requireContext(), SeriesInfoActivity.class);
        intent.putExtra("id", watchHistory.getContentId());
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity(), view.findViewById(R.id.iv_poster), getString(R.string.transition_poster)).toBundle());
    }
}
