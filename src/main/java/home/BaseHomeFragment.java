package home;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.leanback.widget.a1_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.z1_2;

import activity.HostActivity;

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

import fragment.BaseFragment;

import internal.ClassRef;
import internal.ClassRefs;

import j$.util.DesugarCollections;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import viewmodel.ViewModelExtras;

public abstract class BaseHomeFragment extends BaseFragment implements OnMovieClickListener, OnSeriesClickListener, OnHistoryClickListener {
    public androidx.recyclerview.widget.e_2 concatAdapter;
    public HomeViewModel viewModel;
    public HomeAdapter moviesSection;
    public HomeAdapter seriesSection;
    public HomeAdapter historySection;
    public PosterAdapter movieAdapter;
    public PosterAdapter seriesAdapter;
    public PosterAdapter historyAdapter;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        HostActivity activity = requireActivity();
        z0_2 viewModelStore = activity.getViewModelStore();
        x0_2 defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        ViewModelExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        a1_2 provider = new a1_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        final ClassRef kclassA = ClassRefs.classOf(HomeViewModel.class);
        final String canonicalName = kclassA.qualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (HomeViewModel) provider.o(kclassA, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        this.movieAdapter = new PosterAdapter(requireContext(), (OnMovieClickListener) this);
        this.seriesAdapter = new PosterAdapter(requireContext(), (OnSeriesClickListener) this);
        this.historyAdapter = new PosterAdapter(requireContext(), (OnHistoryClickListener) this);
        n0_2[] adapters = {};
        this.concatAdapter = new androidx.recyclerview.widget.e_2(adapters);
        getListView().setAdapter(this.concatAdapter);
        RecyclerView navList = getNavList();
        if (navList != null) {
            Context contextT = requireContext();
            MenuAdapter menuAdapter = new MenuAdapter();
            menuAdapter.context = contextT;
            menuAdapter.host = this;
            menuAdapter.layoutResId = R.layout.sidebar_nav_item;
            menuAdapter.items = new ArrayList<>();
            menuAdapter.items.add(new MenuItem(contextT.getString(R.string.live), R.drawable.tv, MenuItem.MenuType.LIVE));
            menuAdapter.items.add(new MenuItem(contextT.getString(R.string.movies), R.drawable.movies, MenuItem.MenuType.MOVIES));
            menuAdapter.items.add(new MenuItem(contextT.getString(R.string.shows), R.drawable.series, MenuItem.MenuType.SERIES));
            menuAdapter.items.add(new MenuItem(contextT.getString(R.string.favourites), R.drawable.favorite, MenuItem.MenuType.FAVOURITES));
            menuAdapter.items.add(new MenuItem(contextT.getString(R.string.continue_watching), R.drawable.my_list, MenuItem.MenuType.CONTINUE_WATCHING));
            menuAdapter.items.add(new MenuItem(contextT.getString(R.string.refresh), R.drawable.sync_white, MenuItem.MenuType.REFRESH));
            menuAdapter.items.add(new MenuItem(contextT.getString(R.string.settings), R.drawable.user_settings, MenuItem.MenuType.SETTINGS));
            navList.setAdapter(menuAdapter);
        }
        this.viewModel.moviesLiveData.e(getViewLifecycleOwner(), new HomeListObserver(this, 0));
        this.viewModel.seriesLiveData.e(getViewLifecycleOwner(), new HomeListObserver(this, 1));
        this.viewModel.historyLiveData.e(getViewLifecycleOwner(), new HomeListObserver(this, 2));
    }

    @Override
    public final void onSeriesClick(int i10, View view) {
        Series series = (Series) this.seriesAdapter.items.get(i10);
        Intent intent = new Intent(requireContext(), SeriesInfoActivity.class);
        intent.putExtra("id", series.getId());
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity(), view.findViewById(R.id.iv_poster), getString(R.string.transition_poster)).toBundle());
    }

    public RecyclerView getNavList() {
        return null;
    }

    @Override
    public final void onMovieClick(int i10, View view) {
        Movie movie = (Movie) this.movieAdapter.items.get(i10);
        Intent intent = new Intent(requireContext(), MovieInfoActivity.class);
        intent.putExtra("id", movie.getId());
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity(), view.findViewById(R.id.iv_poster), getString(R.string.transition_poster)).toBundle());
    }

    public final void refreshSections() {
        ArrayList arrayList = new ArrayList();
        HomeAdapter homeAdapter = this.moviesSection;
        if (homeAdapter != null) {
            arrayList.add(homeAdapter);
        }
        HomeAdapter homeAdapter2 = this.seriesSection;
        if (homeAdapter2 != null) {
            arrayList.add(homeAdapter2);
        }
        HomeAdapter homeAdapter3 = this.historySection;
        if (homeAdapter3 != null) {
            arrayList.add(homeAdapter3);
        }
        // Sections currently held by the concat adapter
        ArrayList arrayList2 = (ArrayList) this.concatAdapter.s.e;
        List currentAdapters;
        if (arrayList2.isEmpty()) {
            currentAdapters = Collections.emptyList();
        } else {
            ArrayList wrappedAdapters = new ArrayList(arrayList2.size());
            int wrapperCount = arrayList2.size();
            for (int i9 = 0; i9 < wrapperCount; i9++) {
                wrappedAdapters.add(((e0_2) arrayList2.get(i9)).c);
            }
            currentAdapters = wrappedAdapters;
        }
        List listUnmodifiableList = DesugarCollections.unmodifiableList(currentAdapters);
        if (listUnmodifiableList.equals(arrayList)) {
            return;
        }
        // Detach every old section before adding the new ones
        ArrayList arrayList3 = new ArrayList(listUnmodifiableList);
        int size = arrayList3.size();
        for (int i10 = 0; i10 < size; i10++) {
            n0_2 adapter = (n0_2) arrayList3.get(i10);
            androidx.recyclerview.widget.g_2 controller = this.concatAdapter.s;
            ArrayList arrayList4 = (ArrayList) controller.e;
            int index = controller.f(adapter);
            if (index != -1) {
                e0_2 wrapper = (e0_2) arrayList4.get(index);
                int offset = controller.c(wrapper);
                arrayList4.remove(index);
                ((androidx.recyclerview.widget.e_2) controller.b).notifyItemRangeRemoved(offset, wrapper.e);
                ArrayList arrayList5 = (ArrayList) controller.d;
                int size2 = arrayList5.size();
                for (int i11 = 0; i11 < size2; i11++) {
                    RecyclerView recyclerView = (RecyclerView) ((WeakReference) arrayList5.get(i11)).get();
                    if (recyclerView != null) {
                        adapter.onDetachedFromRecyclerView(recyclerView);
                    }
                }
                wrapper.c.unregisterAdapterDataObserver(wrapper.f);
                a1_2 lookup = wrapper.a;
                z1_2 viewTypeStorage = (z1_2) lookup.e;
                e0_2 owner = (e0_2) lookup.d;
                SparseArray sparseArray = (SparseArray) viewTypeStorage.u;
                for (int size3 = sparseArray.size() - 1; size3 >= 0; size3--) {
                    if (((e0_2) sparseArray.valueAt(size3)) == owner) {
                        sparseArray.removeAt(size3);
                    }
                }
                controller.b();
            }
        }
        int size4 = arrayList.size();
        for (int i12 = 0; i12 < size4; i12++) {
            this.concatAdapter.b((n0_2) arrayList.get(i12));
        }
    }

    public abstract RecyclerView getListView();

    @Override
    public final void onHistoryLongClick(int i10) {
    }

    @Override
    public final void onHistoryClick(int i10, View view) {
        WatchHistory watchHistory = (WatchHistory) this.historyAdapter.items.get(i10);
        Intent intent = watchHistory.getContentType().equals("item_group_movie_stream") ? new Intent(requireContext(), MovieInfoActivity.class) : new Intent(requireContext(), SeriesInfoActivity.class);
        intent.putExtra("id", watchHistory.getContentId());
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity(), view.findViewById(R.id.iv_poster), getString(R.string.transition_poster)).toBundle());
    }
}
