/*
 * A series browsing screen: a category list, a poster grid supplied by the subclass, a search box
 * and a sort control, all bound to a SeriesViewModel shared at activity scope. onViewCreated must
 * run after the subclass has found its grid, because it fetches the grid through getRecyclerView
 * and installs both adapters. loadCategory sends the two special ids "-1" and "-2" to the favorite
 * and watched queries, and every other id to the view model. saveCategoryOrder ends a category
 * move by writing each category's position through the repository, or reloads the categories when
 * the move is cancelled.
 */
package com.britetro.falconprotv.ui.series;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ChannelListAdapter;
import app.ui.adapter.OnSeriesClickListener;
import app.ui.adapter.PosterAdapter;

import ui.toast.CustomToastView;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.ui.movies.MovieCategoryLongClickListener;
import com.britetro.falconprotv.ui.series_info.SeriesInfoActivity;

import androidx.fragment.app.Fragment;

import search.SeriesSearchListener;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import rx.MaybeObserveOnObserver;
import rx.CallbackObserver;
import rx.RxExceptions;
import app.rx.SubscriptionGroup;
import io.reactivex.Maybe;

public abstract class BaseSeriesFragment extends Fragment implements OnSeriesClickListener {

    public SeriesViewModel viewModel;
    public ListView packagesList;
    public RecyclerView seriesRecycler;
    public SearchView searchView;
    public TextView categoryNameView;
    public View sortButton;
    public TextView sortLabel;
    public ChannelListAdapter categoryAdapter;
    public PosterAdapter seriesAdapter;
    public SeriesCategory selectedCategory;
    /**
     * Set by saveCategoryOrder to the index where a saved move began.
     */
    public int pendingIndex = 0;
    /**
     * Used only to post the delayed task after the category order is saved.
     */
    public final Handler handler = new Handler();
    /**
     * Index into sortOptions, so valid values are 0 to 3; the default 1 selects "Added". It is
     * copied into viewModel.sortMode when the view is created.
     */
    public int sortIndex = 1;
    public final String[] sortOptions = {"Default", "Added", "A - Z", "Z - A"};
    public ArrayList reorderCategories;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to the activity, so every fragment of that activity gets the same SeriesViewModel
        // instance and it outlives this view.
        viewModel = new ViewModelProvider(requireActivity()).get(SeriesViewModel.class);

        packagesList = view.findViewById(R.id.rv_packages);
        // The subclass must have assigned its grid before calling super, otherwise this is null
        // and setAdapter below fails.
        seriesRecycler = getRecyclerView();
        searchView = view.findViewById(R.id.search_view);
        categoryNameView = view.findViewById(R.id.tv_category_name);
        sortButton = view.findViewById(R.id.btn_sort);
        sortLabel = view.findViewById(R.id.sort_label);

        // Reaches into SearchView's internal views by their appcompat ids to recolor the text
        // field and replace its icons.
        EditText searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(getResources().getColor(R.color.colorPrimary));
        searchText.setHintTextColor(getResources().getColor(R.color.grey_light));
        searchText.setOnClickListener(v -> {
            // Force keyboard
            showKeyboard(searchText);
        });

        ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
        closeBtn.setImageResource(R.drawable.ic_close_white_24dp);

        ImageView searchIcon = searchView.findViewById(R.id.search_button);
        searchIcon.setImageResource(R.drawable.ic_search_white);

        // Expanding the field and then clearing focus shows the box without grabbing focus; the
        // click listener above raises the keyboard only on demand.
        searchView.setIconified(false);
        searchView.clearFocus();

        searchView.setOnQueryTextListener(new SeriesSearchListener(5, this));


        // Sort
        sortLabel.setText(sortOptions[sortIndex]);
        SeriesViewModel model = viewModel;
        model.sortMode = sortIndex;
        // Re-sorts series that are already loaded with the current mode; sorting a copy keeps
        // model.seriesList itself out of sortSeries. Nothing is posted when the list is empty.
        if (!model.seriesList.isEmpty()) {
            ArrayList sorted = new ArrayList<>(model.seriesList);
            model.sortSeries(sorted);
            model.seriesLiveData.setValue(sorted);
        }

        sortButton.setOnClickListener(new SeriesClickListener(this, 2));
        Context context = requireContext();
        // The adapter's context is set as a field, not through the constructor; categoryAdapter
        // keeps the reference that saveCategoryOrder later reads items from.
        ChannelListAdapter listAdapter = new ChannelListAdapter(2);
        listAdapter.context = context;
        categoryAdapter = listAdapter;
        packagesList.setAdapter(listAdapter);
        // Passing this as the click listener routes poster taps back to onSeriesClick.
        seriesRecycler.setAdapter((seriesAdapter = new PosterAdapter(requireContext(), this)));

        packagesList.setOnItemLongClickListener(
                new MovieCategoryLongClickListener(1, this)
        );

        // Bound to the view lifecycle owner, so the observer goes away with the view and is not
        // duplicated when the view is recreated.
        viewModel.categoriesLiveData.observe(getViewLifecycleOwner(), new SeriesObserver(this, 3));
    }

    public boolean isMoving = false;
    /**
     * -1 means no move is in progress; it is the adapter index where a move started.
     */
    public int movingFromIndex = -1;
    public String movedCategoryId = null;
    public int reorderPosition = -1;

    /**
     * Finishes a category move. A false restoreFilter or a missing start index discards the local
     * order by refetching the categories. Otherwise each non-empty adapter item is stored with its
     * 1-based position under "item_group_series_category", and AppTask is posted after 800 ms.
     */
    public final void saveCategoryOrder(boolean restoreFilter) {
        isMoving = false;
        // The start index is read and then reset first, so the move state is cleared on every
        // path, including the early returns.
        int originalIndex = movingFromIndex;
        movingFromIndex = -1;

        if (!restoreFilter || originalIndex < 0) {
            viewModel.fetchSeriesCategories();
            CustomToastView.showToast(requireContext(), "Move cancelled");
            return;
        }

        List<SeriesCategory> submitList = categoryAdapter.getNonEmptyItems();
        // With no items there is nothing to store, and no toast is shown.
        if (submitList == null || submitList.isEmpty()) return;

        // Takes the category that now sits at the index where the move began.
        SeriesCategory movedItem = submitList.get(originalIndex);
        movedCategoryId = movedItem.getCatId();

        for (int i = 0; i < submitList.size(); i++) {
            String catId = submitList.get(i).getCatId();
            // Positions count the special categories too. For [-1, A, B], A is saved as "2" and B
            // as "3".
            String position = String.valueOf(i + 1);
            // special categories have no stored position
            if (!"-1".equals(catId) && !"-2".equals(catId)) {
                viewModel.repository.saveItemOrder(catId, "item_group_series_category", position);
            }
        }

        Runnable update = new app.runnable.AppTask(10, this);

        handler.postDelayed(update, 800);

        if (originalIndex < submitList.size()) {
            pendingIndex = originalIndex;
        }

        CustomToastView.showToast(requireContext(), "Category order saved");
    }



    /**
     * Matches the two ids that loadCategory sends to the favorite and watched queries and that
     * saveCategoryOrder skips when it stores positions.
     */
    public static boolean isSpecialCategory(SeriesCategory cat) {
        return "-1".equals(cat.getCatId()) ||
                "-2".equals(cat.getCatId());
    }

    @Override
    public final void onSeriesClick(int position, View view) {
        // The adapter's items must be Series objects in display order, since position indexes them
        // directly.
        Series series = (Series) seriesAdapter.items.get(position);

        Intent intent = new Intent(requireContext(), SeriesInfoActivity.class);
        intent.putExtra("id", series.getId());

        // Pairs the tapped item's iv_poster with the transition name from resources, so the scene
        // transition can animate the poster into the info screen.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                requireActivity(),
                view.findViewById(R.id.iv_poster),
                getString(R.string.transition_poster));

        startActivity(intent, options.toBundle());
    }

    /**
     * Called from onViewCreated, so it must return a non-null grid by then.
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * Falls back to 1 when there is no grid, no layout manager, or a layout manager that is not a
     * GridLayoutManager.
     */
    public int getSpanCount() {
        if (seriesRecycler == null) return 1;

        RecyclerView.LayoutManager lm = seriesRecycler.getLayoutManager();

        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        } else {
            return 1;
        }
    }


    public final void loadCategory(SeriesCategory category) {
        String catId = category.getCatId();

        // "-1" loads favorites; the query runs on the io scheduler and its result is delivered on
        // the main thread to SeriesResultConsumer instances for success and error.
        if ("-1".equals(catId)) {
            SeriesViewModel model = viewModel;
            model.setActive(true);
            SubscriptionGroup disposables = model.disposables;
            Maybe source = model.repository.dataSource.getFavoriteSeries();
            Maybe subscribed = source.subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            SeriesResultConsumer onSuccess = new SeriesResultConsumer(model, 5);
            SeriesResultConsumer onError = new SeriesResultConsumer(model, 6);
            CallbackObserver observer = new CallbackObserver(onSuccess, 1, onError);
            // A NullPointerException from subscribing is rethrown unchanged; any other Throwable
            // is wrapped by RxExceptions.wrapFailure.
            try {
                subscribed.subscribe(new MaybeObserveOnObserver(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
            }
            // The observer joins the view model's subscription group, so its disposal follows that
            // group rather than this fragment.
            disposables.add(observer);
        } else if ("-2".equals(catId)) {
            SeriesViewModel model = viewModel;
            model.setActive(true);
            SubscriptionGroup disposables = model.disposables;
            Maybe source = model.repository.dataSource.getWatchedSeries();
            Maybe subscribed = source.subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            SeriesResultConsumer onSuccess = new SeriesResultConsumer(model, 3);
            SeriesResultConsumer onError = new SeriesResultConsumer(model, 4);
            CallbackObserver observer = new CallbackObserver(onSuccess, 1, onError);
            try {
                subscribed.subscribe(new MaybeObserveOnObserver(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
            }
            disposables.add(observer);
        } else {
            // Every other id is loaded by the view model directly.
            viewModel.loadSeriesForCategory(catId);
        }
    }

    public final void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra options; a missing service is skipped.
        if (imm != null) imm.showSoftInput(view, 0);
    }

}
