/*
 * Loads, stores and sorts movie data for the movies screen. The three load methods share one
 * pipeline: query repository.dataSource on the io scheduler and deliver on the main thread into a
 * CallbackObserver built from two MoviesResultConsumer callbacks. That observer is then kept in
 * disposables. The two DataReceived methods parse raw JSON, save it through the repository and
 * then chain into a load. Categories reload from storage; movies either run a pending search or
 * load the first movie's category.
 */
package com.britetro.falconprotv.ui.movies;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import com.google.gson.reflect.TypeToken;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.utils.NativeConfig;

import repository.WatchHistoryRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.RxSchedulers;

import json.JsonException;
import json.JsonMapper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import rx.MaybeObserveOnObserver;
import rx.CallbackObserver;
import rx.RxExceptions;
import io.reactivex.Maybe;

/**
 * View model for the movies screen.
 * Loads movie categories and movies, and sorts the loaded movie list.
 */
public class MoviesViewModel extends BaseViewModel {

    /**
     * 0 keeps loaded order and 1 to 3 each pick a comparator; any other value also leaves the list
     * unchanged.
     */
    public int sortMode = 0;
    public ArrayList<Movie> movies = new ArrayList<>(); // keep full list in memory for sorting
    // Category to load once the full movie list has been saved.
    public String pendingSearchQuery = null;


    public final MutableLiveData<List<Movie>> moviesLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<MovieCategory>> categoriesLiveData = new MutableLiveData<>();

    @Inject
    public MoviesViewModel(WatchHistoryRepository watchHistoryRepository, RxSchedulers rxSchedulers) {
        super(watchHistoryRepository, rxSchedulers);
    }

    /**
     * Sorts in place, so callers that need the stored order pass a copy, as the sort dialog does.
     */
    public final void sortMovies(ArrayList<Movie> list) {
        if (sortMode == 0) {
            return; // Mode 0 keeps the loaded order
        }

        switch (sortMode) {
            case 1:
                Collections.sort(list, new androidx.media3.datasource.cache.SortComparator(3));
                break;
            case 2:
                Collections.sort(list, new androidx.media3.datasource.cache.SortComparator(4));
                break;
            case 3:
                Collections.sort(list, new androidx.media3.datasource.cache.SortComparator(5));
                break;
        }
    }

    /**
     * Load the movie categories
     */
    public final void loadMovieCategories() {
        setActive(true);
        Maybe source = repository.dataSource.getMovieCategories();
        // subscribeOn moves the query to the io pool; wrapping the observer in
        // MaybeObserveOnObserver moves the callbacks to the main thread.
        Maybe subscribed = source.subscribeOn(Schedulers.io());
        Scheduler scheduler = RxSchedulers.mainThread();
        MoviesResultConsumer onSuccess = new MoviesResultConsumer(this, 7);
        MoviesResultConsumer onError = new MoviesResultConsumer(this, 8);
        CallbackObserver observer = new CallbackObserver(onSuccess, 1, onError);
        try {
            // A NullPointerException from subscribing is rethrown as is; any other throwable is
            // wrapped with the message "subscribeActual failed".
            subscribed.subscribe(new MaybeObserveOnObserver(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
        }
        // Keeping the observer in disposables lets the running query be disposed together with the
        // view model's other subscriptions.
        disposables.add(observer);
    }

    /**
     * Search the stored movies by title
     *
     * @param query - the text to search for
     */

    public final void searchMovies(String query) {
        setActive(true);
        // Same pipeline as loadMovieCategories, with consumer kinds 3 and 4.
        Maybe source = repository.dataSource.searchMovies(query);
        Maybe subscribed = source.subscribeOn(Schedulers.io());
        Scheduler scheduler = RxSchedulers.mainThread();
        MoviesResultConsumer onSuccess = new MoviesResultConsumer(this, 3);
        MoviesResultConsumer onError = new MoviesResultConsumer(this, 4);
        CallbackObserver observer = new CallbackObserver(onSuccess, 1, onError);
        try {
            subscribed.subscribe(new MaybeObserveOnObserver(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
        }
        disposables.add(observer);
    }

    public final void loadCategoryMovies(String categoryId) {
        setActive(true);
        // Same pipeline again, with consumer kinds 5 and 6.
        Maybe source = repository.dataSource.getMovies(categoryId);
        Maybe subscribed = source.subscribeOn(Schedulers.io());
        Scheduler scheduler = RxSchedulers.mainThread();
        MoviesResultConsumer onSuccess = new MoviesResultConsumer(this, 5);
        MoviesResultConsumer onError = new MoviesResultConsumer(this, 6);
        CallbackObserver observer = new CallbackObserver(onSuccess, 1, onError);
        try {
            subscribed.subscribe(new MaybeObserveOnObserver(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
        }
        disposables.add(observer);
    }

    public void onMovieCategoriesDataReceived(String json) {
        try {
            // Only a JSON array passes: null, blank, the text "null" or anything not wrapped in
            // brackets clears the busy state without parsing.
            if (json == null || json.trim().isEmpty() || json.trim().equalsIgnoreCase("null")
                    || !json.trim().startsWith("[") || !json.trim().endsWith("]")) {
                setActive(false);
                return;
            }

            Type listType = new TypeToken<ArrayList<MovieCategory>>() {}.getType();
            List<MovieCategory> categories = new JsonMapper().parseType(json.trim(), listType);

            // The last category is recorded as "all" under "movie_categories" and the categories
            // are reloaded from storage, so the screen shows stored data rather than the parsed
            // list; a null parse result only clears the busy state.
            if (categories != null) {
                repository.saveMovieCategories(categories);
                repository.saveLastCategory("all", "movie_categories");
                loadMovieCategories();
                return;
            }
            setActive(false);
        } catch (JsonException e) {
            e.getMessage();
            setActive(false);
        }
    }

    public void onMoviesDataReceived(String json) {
        try {
            if (json == null || json.trim().isEmpty() || json.trim().equalsIgnoreCase("null")
                    || !json.trim().startsWith("[") || !json.trim().endsWith("]")) {
                setActive(false);
                return;
            }

            Type listType = new TypeToken<ArrayList<Movie>>() {}.getType();
            List<Movie> moviesData = new JsonMapper().parseType(json.trim(), listType);

            if (moviesData == null) {
                setActive(false);
                return;
            }

            for (Movie movie : moviesData) {
                String extension = movie.containerExtension;
                // Movies with a missing or empty extension keep whatever streamUrl they were
                // parsed with.
                if (extension != null && !extension.isEmpty()) {
                    String directUrl = NativeConfig.getInstance().nativeBuildMovieStreamUrl(movie.id, movie.containerExtension);
                    movie.streamUrl = directUrl;
                }
            }

            // The parsed list is saved even when empty, before any follow-up load is chosen.
            repository.saveMovies(moviesData);

            if (!moviesData.isEmpty()) {
                // A pending search wins and is used once; otherwise the first movie's category is
                // recorded under "movies" and loaded, e.g. a first movie in category "12" loads
                // category "12".
                if (pendingSearchQuery != null) {
                    searchMovies(pendingSearchQuery);
                    pendingSearchQuery = null;
                } else {
                    String categoryId = moviesData.get(0).getCategoryId();
                    repository.saveLastCategory(categoryId, "movies");
                    loadCategoryMovies(categoryId);
                }
            } else {
                setActive(false);
            }
        } catch (JsonException e) {
            e.getMessage();
            setActive(false);
        }
    }
}
