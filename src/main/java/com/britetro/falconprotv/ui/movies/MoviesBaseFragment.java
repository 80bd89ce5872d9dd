/*
 * Shared movie browsing screen; subclasses supply only the layout and the poster grid.
 * onViewCreated binds the activity-scoped MoviesViewModel, the search box, the sort control and
 * both adapters, then observes the category LiveData. A category tap reaches loadCategory. The
 * view model or data source then fetches movies, MoviesResultConsumer publishes them to
 * moviesLiveData, and a MoviesObserver updates the grid. Category reordering keeps its working
 * state in the public move fields, which the reorder listeners read and clear.
 */
package com.britetro.falconprotv.ui.movies;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.ui.movie_info.MovieInfoActivity;

import app.ui.adapter.ChannelListAdapter;
import app.ui.adapter.OnMovieClickListener;
import app.ui.adapter.PosterAdapter;
import io.reactivex.schedulers.Schedulers;
import rx.CallbackObserver;
import rx.RxExceptions;
import search.MovieSearchListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import rx.MaybeObserveOnObserver;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import io.reactivex.Maybe;
import ui.toast.CustomToastView;

public abstract class MoviesBaseFragment extends Fragment implements OnMovieClickListener {
    public RecyclerView movieList;
    public ListView categoryList;
    public TextView categoryNameView;
    public SearchView searchView;
    public ChannelListAdapter categoryAdapter;
    public PosterAdapter movieAdapter;

    public View sortButton;
    public TextView sortLabel;
    /**
     * Index into sortOptions. It starts at 1, so a fresh screen shows "Added".
     */
    public int sortMode = 1;

    /**
     * Labels indexed by sortMode; with four entries, sortMode must stay between 0 and 3.
     */
    public final String[] sortOptions = {"Default", "Added", "A - Z", "Z - A"};
    /**
     * Bound to the looper of the thread that constructs the fragment. It is used to delay work
     * after saving the category order.
     */
    public final Handler handler = new Handler();
    /**
     * Index of the most recently chosen category row. It is updated by the click listener, the
     * reorder save paths and MoviesResultConsumer.
     */
    public int lastSelectedPosition = 0;

    public MoviesViewModel viewModel;
    //Category Move
    public boolean movingCategory = false;
    /**
     * Row where a moved category was dropped; -1 means no move is pending.
     */
    public int pendingMovePosition = -1;
    public String movedCategoryId = null;
    /**
     * Working copy that the reorder dialog edits; it is null whenever no dialog is open.
     */
    public ArrayList<MovieCategory> categories;
    /**
     * Current index of the category being moved in categories; -1 when idle.
     */
    public int movePosition = -1;
    public MovieCategory selectedCategory;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoping the view model to the activity keeps the movie and category data across
        // recreations of the fragment's view. It also lets code holding only the activity reach
        // the same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(MoviesViewModel.class);
        categoryList = view.findViewById(R.id.rv_packages);
        // Subclasses must have set up their grid before calling this, or every later use of
        // movieList fails.
        movieList = getRecyclerView();
        searchView = view.findViewById(R.id.search_view);
        categoryNameView = view.findViewById(R.id.tv_category_name);
        sortButton = view.findViewById(R.id.btn_sort);
        sortLabel = view.findViewById(R.id.sort_label);
        {
            // These views are found by the AppCompat SearchView's own ids, so that their colours,
            // icons and click handling can be changed.
            EditText searchText = searchView.findViewById(R.id.search_src_text);
            searchText.setTextColor(getResources().getColor(R.color.colorPrimary));
            searchText.setHintTextColor(getResources().getColor(R.color.grey_light));
            searchText.setOnClickListener(new MoviesClickListener(this, 3));
            ImageView close = searchView.findViewById(R.id.search_close_btn);
            close.setImageResource(R.drawable.ic_close_white_24dp);
            ImageView searchIcon = searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white);
            // Expanding the search field and then clearing focus shows the text box without
            // opening the keyboard.
            searchView.setIconified(false);
            searchView.clearFocus();
            searchView.setOnQueryTextListener(new MovieSearchListener(5, this));
        }

        sortLabel.setText(sortOptions[sortMode]);
        viewModel.sortMode = sortMode;
        // If movies are already cached, for example when the view is recreated, a sorted copy is
        // pushed straight to the grid. The cached list keeps its original order for later
        // re-sorts.
        if (!viewModel.movies.isEmpty()) {
            ArrayList<Movie> sorted = new ArrayList<>(viewModel.movies);
            viewModel.sortMovies(sorted);
            viewModel.moviesLiveData.setValue(sorted);
        }
        sortButton.setOnClickListener(new MoviesClickListener(this, 2));
        Context context = requireContext();
        categoryAdapter = new ChannelListAdapter(3);
        categoryAdapter.context = context;
        // The category adapter needs its context set before it is attached.
        categoryList.setAdapter(categoryAdapter);

        movieAdapter = new PosterAdapter(requireContext(), this);
        movieList.setAdapter(movieAdapter);

        categoryList.setOnItemLongClickListener(new MovieCategoryLongClickListener(0, this));
        // Observing with the view's lifecycle owner stops updates when the view is destroyed,
        // while the view model lives on.
        viewModel.categoriesLiveData.observe(getViewLifecycleOwner(), new MoviesObserver(this, 3));
    }

    public abstract RecyclerView getRecyclerView();

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    // "-1" and "-2" are built-in categories that cannot be locked or moved
    public static boolean isProtectedCategory(MovieCategory cat) {
        return "-1".equals(cat.getCatId()) || "-2".equals(cat.getCatId());
    }

    /**
     * Ends an in-list category move. If confirm is false or no drop position is pending, the
     * categories are reloaded, which throws away the reorder shown in the adapter. Otherwise each
     * ordinary category's 1-based adapter index is written as its sort value, an AppTask is posted
     * 800 ms later, and the dropped row becomes the selected position.
     */
    public final void saveCategoryOrder(boolean confirm) {
        // The move flag and pending position are cleared before any early return, so a cancelled
        // move also leaves the fragment idle.
        movingCategory = false;
        int dropPos = pendingMovePosition;
        pendingMovePosition = -1;
        if (!confirm || dropPos < 0) {
            viewModel.loadMovieCategories();
            CustomToastView.showToast(requireContext(), "Move cancelled");
            return;
        }
        List<MovieCategory> items = categoryAdapter.getItems();
        if (items == null || items.isEmpty()) return;
        // Records the id of the category at the drop row, read from the adapter's already
        // reordered items.
        movedCategoryId = items.get(dropPos).getCatId();
        for (int i = 0; i < items.size(); i++) {
            MovieCategory cat = items.get(i);
            String catId = cat.getCatId();
            if (!"-1".equals(catId) && !"-2".equals(catId)) {
                // The same sort-value scheme as MovieCategorySaveListener: index 0 is stored as
                // "1". Built-in categories are skipped but still take up an index.
                viewModel.repository.updateCategorySort(catId, "item_group_movie_category", String.valueOf(i + 1));
            }
        }
        Runnable refresh = new app.runnable.AppTask(9, this);
        handler.postDelayed(refresh, 800);
        if (dropPos < items.size()) lastSelectedPosition = dropPos;
        CustomToastView.showToast(requireContext(), "Category order saved");
    }

    /**
     * Gives 1 when the list is missing or its layout manager is not a GridLayoutManager.
     * TvMoviesFragment overrides this with its own column count.
     */
    public int getSpanCount() {
        if (movieList == null) return 1;
        RecyclerView.LayoutManager lm = movieList.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        }
        return 1;
    }

    @Override
    public final void onMovieClick(int position, View view) {
        // The position indexes the adapter's current items, which may be sorted or filtered, not
        // viewModel.movies.
        Movie movie = (Movie) movieAdapter.items.get(position);
        Intent intent = new Intent(requireContext(), MovieInfoActivity.class);
        intent.putExtra("id", movie.getId());
        // The poster inside the tapped item is the shared element. The opened activity must give
        // its poster the same transition name from the string resource for the animation to match
        // up.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity(), view.findViewById(R.id.iv_poster), getString(R.string.transition_poster));
        startActivity(intent, options.toBundle());
    }

    /**
     * "-1" (favourites) and "-2" (watched) are read straight from the data source. The read runs
     * on the IO scheduler and the result comes back on the main thread. Any other id goes through
     * loadCategoryMovies. In both special cases the view model is marked active first, and the
     * paired consumers mark it inactive again. The favourites list (kind 1) and the watched list
     * (kind 9) are published unsorted.
     */
    public final void loadCategory(MovieCategory cat) {
        String id = cat.getCatId();
        if ("-1".equals(id)) {
            viewModel.setActive(true);
            Maybe source = viewModel.repository.dataSource.getFavouriteMovies().subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            // The first consumer, kind 1, stores and publishes the list. The third, kind 2, only
            // clears the active flag.
            CallbackObserver request = new CallbackObserver(new MoviesResultConsumer(viewModel, 1), 1, new MoviesResultConsumer(viewModel, 2));
            try {
                source.subscribe(new MaybeObserveOnObserver(request, mainScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
            }
            // Keeping the request in the view model's disposables lets the view model cancel it.
            viewModel.disposables.add(request);
        } else if ("-2".equals(id)) {
            viewModel.setActive(true);
            Maybe source = viewModel.repository.dataSource.getWatchedMovies().subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            CallbackObserver request = new CallbackObserver(new MoviesResultConsumer(viewModel, 9), 1, new MoviesResultConsumer(viewModel, 0));
            try {
                source.subscribe(new MaybeObserveOnObserver(request, mainScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
            }
            viewModel.disposables.add(request);
        } else {
            // Any pending search query is dropped before a regular category loads.
            viewModel.pendingSearchQuery = null;
            viewModel.loadCategoryMovies(id);
        }
    }

    public final void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input method service may be null; the keyboard is then not requested.
        if (imm != null) imm.showSoftInput(view, 0);
    }
}
