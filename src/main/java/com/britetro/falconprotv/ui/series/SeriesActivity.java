/*
 * Hosts the series screen: it builds the view model through the injected factory, starts loading
 * categories, and places either a TV or a mobile fragment in the container. When preferences say a
 * refresh is due, categories are refreshed on a background thread. Otherwise a check of the local
 * store runs on the IO scheduler, reports back on the main thread, and keeps its subscription in
 * the view model's disposables. Key handling is gathered here. It reads and changes the current
 * fragment's move state, adapter and focus targets so the D-pad can reorder categories and move
 * focus out of the series grid.
 */
package com.britetro.falconprotv.ui.series;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.SeriesCategory;
import app.ui.binding.ActivitySeriesBinding;
import java.util.Collections;
import java.util.List;
import viewmodel.ViewModelFactory;
import repository.WatchHistoryRepository;
import rx.RxSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import app.rx.SubscriptionGroup;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public class SeriesActivity extends BaseActivity implements SeriesHost {
    public SeriesViewModel viewModel;
    /**
     * createViewModel passes this factory to ViewModelProvider, so it must be assigned before that
     * call.
     */
    public ViewModelFactory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_series;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this, this.viewModelFactory).get(SeriesViewModel.class);
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBackground(((ActivitySeriesBinding) this.binding).backgroundImage);
        viewModel.setActivity(this);
        SeriesViewModel model = viewModel;
        model.setLoading(true);
        model.setLoading(true);
        WatchHistoryRepository repository = model.repository;
        // When a refresh is due, the task runs on a plain thread rather than through Rx, so
        // nothing is added to disposables for it.
        if (repository.preferences.isRefreshDue("all", "series_categories")) {
            model.setLoading(true);
            new Thread(new app.runnable.AppTask(11, model)).start();
        } else {
            SubscriptionGroup disposables = model.disposables;
            Single categoriesSingle = repository.dataSource.isSeriesCategoriesEmpty();
            Scheduler ioScheduler = Schedulers.io();
            ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
            // The check runs on the IO scheduler and its result is delivered on the main thread,
            // so both consumers run there.
            Single observed = new SingleSubscribeOn(categoriesSingle, ioScheduler).observeOn(RxSchedulers.mainThread());
            SeriesResultConsumer onSuccess = new SeriesResultConsumer(model, 12);
            SeriesResultConsumer onError = new SeriesResultConsumer(model, 1);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
            observed.subscribe(observer);
            // The observer is registered in the view model's group so that it is disposed together
            // with the group.
            disposables.add(observer);
        }
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and replacing it again would throw that instance away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, isTelevision() ? new TvSeriesFragment() : new MobileSeriesFragment())
                    .commit();
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The cast relies on the container holding a BaseSeriesFragment, which is what onCreate
        // puts there.
        BaseSeriesFragment currentFragment = (BaseSeriesFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Only ACTION_DOWN is examined. Key-up events, and any event when there is no fragment, go
        // straight to the default dispatch.
        if (currentFragment != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // While reordering, the D-pad moves the selected category instead of moving focus, and
            // every key handled in this branch is consumed.
            if (currentFragment.isMoving) {
                if (KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()) {
                    List<SeriesCategory> moveItems = currentFragment.categoryAdapter.getNonEmptyItems();
                    // Index 0 cannot move up. Example: in a list of 5 with movingFromIndex 3,
                    // items 3 and 2 swap, the index becomes 2, and the list selection follows it.
                    if (moveItems != null && currentFragment.movingFromIndex > 0 && currentFragment.movingFromIndex < moveItems.size()) {
                        SeriesCategory itemAbove = moveItems.get(currentFragment.movingFromIndex - 1);
                        // A move that would swap with a special category is refused, and the key
                        // is still consumed by the return below.
                        if (!BaseSeriesFragment.isSpecialCategory(itemAbove)) {
                            Collections.swap(moveItems, currentFragment.movingFromIndex, currentFragment.movingFromIndex - 1);
                            currentFragment.movingFromIndex--;
                            currentFragment.categoryAdapter.items = moveItems;
                            currentFragment.categoryAdapter.notifyDataSetChanged();
                            currentFragment.packagesList.setSelection(currentFragment.movingFromIndex);
                            return true;
                        }
                    }
                    return true;
                } else if (KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode()) {
                    List<SeriesCategory> moveItems = currentFragment.categoryAdapter.getNonEmptyItems();
                    // The last index cannot move down. Example: with 5 items, index 4 fails the
                    // check and nothing changes, but the key is still consumed.
                    if (moveItems != null && currentFragment.movingFromIndex >= 0 && currentFragment.movingFromIndex < moveItems.size() - 1) {
                        Collections.swap(moveItems, currentFragment.movingFromIndex, currentFragment.movingFromIndex + 1);
                        currentFragment.movingFromIndex++;
                        currentFragment.categoryAdapter.items = moveItems;
                        currentFragment.categoryAdapter.notifyDataSetChanged();
                        currentFragment.packagesList.setSelection(currentFragment.movingFromIndex);
                    }
                    return true;
                } else if (KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode() || KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    // Enter or centre ends the move with saveCategoryOrder(true), and Back ends it
                    // with false. Both are consumed, so Back does not leave the screen while a
                    // move is active.
                    currentFragment.saveCategoryOrder(true);
                    return true;
                } else if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                    currentFragment.saveCategoryOrder(false);
                    return true;
                }
            } else if (currentFragment.seriesRecycler != null && currentFragment.seriesRecycler.hasFocus()) {
                View focusedView = currentFragment.seriesRecycler.getFocusedChild();
                if (focusedView != null) {
                    int focusedPosition = currentFragment.seriesRecycler.getChildAdapterPosition(focusedView);
                    int spanCount = currentFragment.getSpanCount();
                    // In right-to-left layouts the first column sits on the right, so the key that
                    // leaves the grid sideways is DPAD_RIGHT.
                    int leftKey = currentFragment.seriesRecycler.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
                    // This tests for the first column. Example: with spanCount 4, positions 0, 4
                    // and 8 give position % 4 == 0 and send focus to the category list, while
                    // position 5 does not.
                    if (event.getKeyCode() == leftKey && focusedPosition >= 0 && focusedPosition % spanCount == 0) {
                        currentFragment.packagesList.requestFocus();
                        return true;
                    }
                    // This tests for the top row. Example: with spanCount 4, positions 0 to 3 move
                    // focus to the sort button. Without a sort button, the event falls through to
                    // default handling.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP &&
                            focusedPosition >= 0 &&
                            focusedPosition < spanCount) {
                        if (currentFragment.sortButton != null) {
                            currentFragment.sortButton.requestFocus();
                            return true;
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

}
