/*
 * Loads series categories and series for the series screen and exposes them through LiveData,
 * while sortSeries reorders a list in place according to sortMode. Each fetch method turns loading
 * on and subscribes to a repository query on the IO scheduler. Results arrive on the main thread
 * at SeriesResultConsumer callbacks tagged with numeric codes, and the subscription goes into the
 * shared disposables. The two data-received methods take JSON text, save the parsed lists through
 * the repository, mark the data as updated and then re-read the local store. When a payload is
 * rejected or leaves nothing to fetch, they turn loading off instead.
 */
package com.britetro.falconprotv.ui.series;

import androidx.lifecycle.MutableLiveData;
import app.runnable.AppArgumentTask;

import app.ui.base.BaseViewModel;
import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.data.model.SeriesCategory;
import repository.WatchHistoryRepository;
import rx.RxSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import json.JsonException;
import json.JsonMapper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import rx.MaybeObserveOnObserver;
import rx.CallbackObserver;
import rx.RxExceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Maybe;

public class SeriesViewModel extends BaseViewModel {

    public final MutableLiveData seriesLiveData = new MutableLiveData();
    public final MutableLiveData categoriesLiveData = new MutableLiveData();
    /**
     * 0 keeps the given order, and 1 to 3 each pick a comparator in sortSeries. Any other value
     * also leaves the list unsorted.
     */
    public int sortMode = 0;
    public ArrayList<Series> seriesList = new ArrayList<>();
    /**
     * When non-null, the next non-empty series payload runs this search instead of a category
     * fetch. It is cleared after that search starts, and also by loadSeriesForCategory.
     */
    public String pendingSearchQuery = null;

    public SeriesViewModel(WatchHistoryRepository repository, RxSchedulers schedulers) {
        super(repository, schedulers);
    }

    /**
     * Sorts the passed list in place. Mode 1 builds its comparator from this view model, while
     * modes 2 and 3 use the comparator constructed with 7 or 8.
     */
    public final void sortSeries(ArrayList<Series> list) {
        switch (sortMode) {
            case 1:
                Collections.sort(list, new androidx.media3.datasource.cache.SortComparator(this));
                break;
            case 2:
                Collections.sort(list, new androidx.media3.datasource.cache.SortComparator(7));
                break;
            case 3:
                 Collections.sort(list, new androidx.media3.datasource.cache.SortComparator(8));
                 break;
        }
    }


    /**
     * Reads categories from the local data source. The success callback is tagged 10 and the error
     * callback 11, and both run on the main thread.
     */
    public final void fetchSeriesCategories() {
        setLoading(true);
        Maybe categoriesSource = repository.dataSource.getSeriesCategories();
        Maybe subscribedSource = categoriesSource.subscribeOn(Schedulers.io());
        Scheduler mainScheduler = RxSchedulers.mainThread();
        SeriesResultConsumer onNext = new SeriesResultConsumer(this, 10);
        SeriesResultConsumer onError = new SeriesResultConsumer(this, 11);
        CallbackObserver subscriber = new CallbackObserver(onNext, 1, onError);
        // This follows the Maybe.subscribe contract in RxJava: a NullPointerException is rethrown
        // unchanged, and any other Throwable is wrapped.
        try {
            subscribedSource.subscribe(new MaybeObserveOnObserver(subscriber, mainScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
        }
        // Keeping the subscriber in the group lets disposing the group cancel the query and drop
        // late results.
        disposables.add(subscriber);
    }

    /**
     * Same pipeline as fetchSeriesCategories, with codes 8 and 9, limited to a single category id.
     */
    public final void fetchSeriesInCategory(String categoryId) {
        setLoading(true);
        Maybe seriesSource = repository.dataSource.getSeriesForCategory(categoryId);
        Maybe subscribedSource = seriesSource.subscribeOn(Schedulers.io());
        Scheduler mainScheduler = RxSchedulers.mainThread();
        SeriesResultConsumer onNext = new SeriesResultConsumer(this, 8);
        SeriesResultConsumer onError = new SeriesResultConsumer(this, 9);
        CallbackObserver subscriber = new CallbackObserver(onNext, 1, onError);
        try {
            subscribedSource.subscribe(new MaybeObserveOnObserver(subscriber, mainScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
        }
        disposables.add(subscriber);
    }


    /**
     * Same pipeline with codes 0 and 7. The query string is passed to the data source as given.
     */
    public final void searchSeries(String query) {
        setLoading(true);
        Maybe seriesSource = repository.dataSource.searchSeries(query);
        Maybe subscribedSource = seriesSource.subscribeOn(Schedulers.io());
        Scheduler mainScheduler = RxSchedulers.mainThread();
        SeriesResultConsumer onNext = new SeriesResultConsumer(this, 0);
        SeriesResultConsumer onError = new SeriesResultConsumer(this, 7);
        CallbackObserver subscriber = new CallbackObserver(onNext, 1, onError);
        try {
            subscribedSource.subscribe(new MaybeObserveOnObserver(subscriber, mainScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
        }
        disposables.add(subscriber);
    }

    public final void loadSeriesForCategory(String categoryId) {
        setLoading(true);
        // Cleared first, so series data arriving from this load is treated as a category result
        // rather than a search.
        pendingSearchQuery = null;
        WatchHistoryRepository repository = this.repository;
        // When a refresh is due for this category, a background thread task takes over and the
        // method returns without any Rx subscription.
        if (repository.preferences.isRefreshDue(categoryId, "series")) {
            setLoading(true);
            new Thread(new AppArgumentTask(this, 11, categoryId)).start();
            return;
        }
        Single seriesSingle = repository.dataSource.isSeriesCategoryEmpty(categoryId);
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Single observed = new SingleSubscribeOn(seriesSingle, ioScheduler).observeOn(RxSchedulers.mainThread());
        // Success goes to an AppAction that receives the category id along with code 12, and
        // errors go to SeriesResultConsumer code 2.
        app.callback.AppAction onSuccess = new app.callback.AppAction(this, 12, categoryId);
        SeriesResultConsumer onError = new SeriesResultConsumer(this, 2);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        observed.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Only text that trims to a JSON array is parsed. Example: "  []  " parses to an empty list,
     * which is saved, marked updated and followed by a fetch. "null", "" or "{...}" only end
     * loading.
     */
    public void onSeriesCategoriesDataReceived(String jsonData) {
        WatchHistoryRepository repository = this.repository;
        try {
            String trimmed = jsonData == null ? "" : jsonData.trim();
            if (!trimmed.isEmpty() && !trimmed.equalsIgnoreCase("null") &&
                    trimmed.startsWith("[") && trimmed.endsWith("]")) {
                Type type = new SeriesCategoryTypeToken().getType();
                List<SeriesCategory> categories = new JsonMapper().parseType(trimmed, type);
                if (categories != null) {
                    // The order is save, then mark the all/series_categories key as updated, then
                    // re-read from the store, so the re-read sees what was just saved.
                    repository.saveSeriesCategories(categories);
                    repository.setUpdated("all", "series_categories");
                    fetchSeriesCategories();
                    return;
                }
                setLoading(false);
            } else {
                setLoading(false);
            }
        } catch (JsonException e) {
            e.getMessage();
            setLoading(false);
        }
    }

    /**
     * Uses the same array check as for categories. The local list shadows the seriesList field,
     * which this method leaves unchanged.
     */
    public void onSeriesDataReceived(String jsonData) {
        WatchHistoryRepository repository = this.repository;
        try {
            String trimmed = jsonData == null ? "" : jsonData.trim();
            if (!trimmed.isEmpty() && !trimmed.equalsIgnoreCase("null") &&
                    trimmed.startsWith("[") && trimmed.endsWith("]")) {
                Type type = new SeriesTypeToken().getType();
                List<Series> seriesList = new JsonMapper().parseType(trimmed, type);
                if (seriesList != null) {
                    repository.saveSeries(seriesList);
                    // An empty array is still saved, but nothing is marked updated, because there
                    // is no item to read a category id from.
                    if (!seriesList.isEmpty()) {
                        if (pendingSearchQuery != null) {
                            searchSeries(pendingSearchQuery);
                            // The query is handed to searchSeries before it is cleared, so a later
                            // payload goes back to the category path.
                            pendingSearchQuery = null;
                        } else {
                            // The category to mark and re-fetch comes from the first item only.
                            // Example: if item 0 has category id "12", key ("12", "series") is
                            // marked updated and fetchSeriesInCategory("12") runs.
                            String categoryId = seriesList.get(0).getCategoryId();
                            repository.setUpdated(categoryId, "series");
                            fetchSeriesInCategory(categoryId);
                        }
                    } else {
                        setLoading(false);
                    }
                } else {
                    setLoading(false);
                }
            } else {
                setLoading(false);
            }
        } catch (JsonException e) {
            e.getMessage();
            setLoading(false);
        }
    }

    /**
     * The loading state is simply the base class's active flag.
     */
    public final void setLoading(boolean loading) {
        setActive(loading);
    }

    /**
     * Declared native, so there is no Java body, and a call needs the native implementation to be
     * registered.
     */
    public native void loadSeriesCategoriesData(String payload);

    public native void loadSeriesData(String payload);

}
