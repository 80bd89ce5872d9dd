/*
 * Turns the activation response into stored credentials, then loads four content parts: movies,
 * series, movie categories and series categories. onActivationDataReceived parses the auth JSON.
 * An active account stores expiry, credentials and timezone and calls startLoading; any other
 * outcome deactivates and posts a message to the activity through AppArgumentTask id 9.
 * startLoading resets the shared counter and failure flag, then starts four IntroLoadTask threads.
 * Each on...Received callback parses one JSON array, saves it through the repository, marks its
 * refresh times and reports through onContentPartLoaded. The fourth report marks home_screen
 * refreshed when no part failed and opens the next screen on the UI thread.
 */
package com.britetro.falconprotv.ui.intro;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.MutableLiveData;
import app.runnable.AppArgumentTask;

import com.google.gson.reflect.TypeToken;
import com.britetro.falconprotv.QuickPlayerApp;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.data.model.XtreamAuthResponse;
import com.britetro.falconprotv.utils.NativeConfig;

import repository.WatchHistoryRepository;
import rx.RxSchedulers;
import json.JsonException;
import json.JsonMapper;

import app.ui.base.BaseViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class IntroViewModel extends BaseViewModel {

    /**
     * Observed by the fragment; a non-empty value shows the update button.
     */
    public final MutableLiveData updateUrl;
    /**
     * Progress text, set with postValue so worker threads can update it off the main thread.
     */
    public final MutableLiveData loadingMessage;
    /**
     * incrementAndGet gives each finished part its own count, even when parts finish at the same
     * moment.
     */
    public final AtomicInteger loadedCount = new AtomicInteger(0);
    /**
     * Set by any part whose JSON fails to parse, and read once all four parts are counted;
     * volatile makes the write visible across threads.
     */
    public volatile boolean partFailed;

    public IntroViewModel(WatchHistoryRepository watchHistoryRepository, RxSchedulers rxSchedulers) {
        super(watchHistoryRepository, rxSchedulers);
        this.updateUrl = new MutableLiveData(null);
        this.loadingMessage = new MutableLiveData(null);
    }

    public native void loadAllMoviesNative(String str);

    public native void loadAllSeriesNative(String str);

    public native void loadMovieCategoriesNative(String str);

    public native void loadSeriesCategoriesNative(String str);

    public native void loadActivation(String str);


    /**
     * Checks run in a fixed order: null user info, then a trimmed status of Banned, Disabled or
     * Expired in any case, then auth of 0, then a non-blank server message. Anything else falls
     * back to the invalid text. Example: status " expired " trims to "expired", matches Expired
     * and wins over any server message.
     */
    public static String getActivationMessage(XtreamAuthResponse.UserInfo userInfo) {
        Context appCtx = QuickPlayerApp.instance.getApplicationContext();
        if (userInfo == null) {
            return appCtx.getString(R.string.activate_invalid);
        }
        String status = userInfo.status != null ? userInfo.status.trim() : "";
        if ("Banned".equalsIgnoreCase(status)) {
            return appCtx.getString(R.string.activate_banned);
        }
        if ("Disabled".equalsIgnoreCase(status)) {
            return appCtx.getString(R.string.activate_disabled);
        }
        if ("Expired".equalsIgnoreCase(status)) {
            return appCtx.getString(R.string.activate_expired);
        }
        if (userInfo.auth == 0) {
            return appCtx.getString(R.string.activate_invalid);
        }
        if (userInfo.message != null && !userInfo.message.trim().isEmpty()) {
            return userInfo.message;
        }
        return appCtx.getString(R.string.activate_invalid);
    }

    // Counts one finished part and opens the home screen once all four parts are in

    public final void onContentPartLoaded() {
        // Example: the fourth call gets 4, posts "Loading content... 4/4" and goes on to finish.
        int count = loadedCount.incrementAndGet();

        loadingMessage.postValue("Loading content... " + count + "/4");


        if (count >= 4) {
            // A part that failed to parse leaves home_screen due, so the next start loads it again
            if (!partFailed) {
                repository.markRefreshed("all", "home_screen");
            }
            // connectVpnOrHome is posted with runOnUiThread because this may run on a loader
            // thread.
            IntroNavigator navigator = (IntroNavigator) activityRef.get();
            ((IntroActivity) navigator).runOnUiThread(((IntroActivity) navigator)::connectVpnOrHome);
        }
    }

    public final void startLoading() {
        WatchHistoryRepository repo = this.repository;

        // A due forced refresh wipes stored content and categories, then marks itself done so the
        // wipe happens once per due period.
        if (repo.preferences.isRefreshDue("all", "forced_refresh")) {
            repo.clearContent();
            repo.clearCategories();
            repo.markRefreshed("all", "forced_refresh");
        }

        // When home_screen is not yet due, stored content is reused and loading is skipped
        // entirely.
        if (!repo.preferences.isRefreshDue("all", "home_screen")) {
            IntroNavigator navigator = (IntroNavigator) activityRef.get();
            ((IntroActivity) navigator).runOnUiThread(((IntroActivity) navigator)::connectVpnOrHome);
            return;
        }

        // The counter and flag are reset before any thread starts, so no part can be counted
        // against a previous run.
        loadedCount.set(0);
        partFailed = false;
        loadingMessage.postValue("Loading content...");

        // Ids 0 to 3 each start one load on its own thread.
        new Thread(new IntroLoadTask(this, 0)).start();

        new Thread(new IntroLoadTask(this, 1)).start();

        new Thread(new IntroLoadTask(this, 2)).start();

        new Thread(new IntroLoadTask(this, 3)).start();
    }

    public void onActivationDataReceived(String data) {
        try {
            // Null is treated as empty, which then fails the shape check below.
            if (data == null) {
                data = "";
            }
            String trimmed = data.trim();

            // Only text wrapped in braces passes. For example, "  null " trims to "null" and is
            // rejected, which leads to the connectivity message below.
            if (!trimmed.isEmpty()
                    && !trimmed.equalsIgnoreCase("null")
                    && trimmed.startsWith("{")
                    && trimmed.endsWith("}")) {

                JsonMapper parser = new JsonMapper();
                TypeToken<XtreamAuthResponse> typeToken = new TypeToken<XtreamAuthResponse>() { };
                XtreamAuthResponse authData = parser.parseToken(trimmed, typeToken);

                // An active account stores its expiry and timezone, empty when the response lacks
                // them, along with credentials in the native config, then starts loading.
                if (authData.getUserInfo() != null && authData.getUserInfo().isActive()) {
                    XtreamAuthResponse.UserInfo userInfo = authData.getUserInfo();
                    XtreamAuthResponse.ServerInfo serverInfo = authData.getServerInfo();

                    String timeZone = serverInfo != null ? serverInfo.timezone : "";
                    String expiry = userInfo.expDate != null ? userInfo.expDate : "";

                    repository.setExpiryDate(expiry);
                    NativeConfig.getInstance().setCredentials(userInfo.username, userInfo.password);
                    repository.setTimezone(timeZone);

                    startLoading();
                    return;
                }

                // Parsed but inactive: the message comes from getActivationMessage and is shown on
                // the UI thread.
                setActive(false);
                IntroNavigator navigator = (IntroNavigator) activityRef.get();
                String message = getActivationMessage(authData.getUserInfo());
                Activity activity = (IntroActivity) navigator;
                activity.runOnUiThread(new AppArgumentTask(activity, 9, message));
                return;
            }

            // Not a JSON object: connectivity picks between the login-failed and no-internet
            // messages.
            setActive(false);
            IntroNavigator navigator = (IntroNavigator) activityRef.get();
            Context ctx = QuickPlayerApp.instance.getApplicationContext();
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isOnline = false;
            if (cm != null) {
                NetworkInfo nw = cm.getActiveNetworkInfo();
                isOnline = (nw != null && nw.isConnectedOrConnecting());
            }
            int msgResId = isOnline ? R.string.not_able_to_login : R.string.no_internet_connection;
            Activity activity = (IntroActivity) navigator;
            activity.runOnUiThread(new AppArgumentTask(activity, 9, ctx.getString(msgResId)));

        } catch (JsonException ex) {
            setActive(false);
            IntroNavigator navigator = (IntroNavigator) activityRef.get();
            Context ctx = QuickPlayerApp.instance.getApplicationContext();
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isOnline = false;
            if (cm != null) {
                NetworkInfo nw = cm.getActiveNetworkInfo();
                isOnline = (nw != null && nw.isConnectedOrConnecting());
            }
            int msgResId = isOnline ? R.string.not_able_to_login : R.string.no_internet_connection;
            Activity activity = (IntroActivity) navigator;
            activity.runOnUiThread(new AppArgumentTask(activity, 9, ctx.getString(msgResId)));
            if (ex.getMessage() != null) ex.getMessage();
        }
    }

    public void onAllMoviesReceived(String data) {
        try {
            if (data == null) {
                data = "";
            }
            String trimmed = data.trim();

            // A body that is not a JSON array is skipped without setting partFailed, but it still
            // counts as loaded.
            if (!trimmed.isEmpty()
                    && !trimmed.equalsIgnoreCase("null")
                    && trimmed.startsWith("[")
                    && trimmed.endsWith("]")) {

                JsonMapper parser = new JsonMapper();
                Type type = new TypeToken<ArrayList<Movie>>() { }.getType();
                List<Movie> movies = parser.parseType(trimmed, type);

                if (movies != null) {
                    // Build stream URLs through the native call for movies with a container extension
                    for (Movie movie : movies) {
                        String containerExt = movie.containerExtension;
                        if (containerExt != null && !containerExt.isEmpty()) {
                            movie.streamUrl = NativeConfig.getInstance().nativeBuildMovieStreamUrl(movie.id, movie.containerExtension);
                        }
                    }

                    // Movies are saved after their stream URLs are filled in, so the stored
                    // records carry them.
                    repository.saveMovies(movies);

                    // Category ids are deduplicated so each is marked once; movies in categories
                    // 5, 5 and 7 give two markRefreshed calls.
                    HashSet<String> uniqueCategories = new HashSet<>();
                    for (Movie movie : movies) {
                        if (movie.getCategoryId() != null) {
                            uniqueCategories.add(movie.getCategoryId());
                        }
                    }

                    for (String catId : uniqueCategories) {
                        repository.markRefreshed(catId, "movies");
                    }
                }
            }
        } catch (JsonException ex) {
            ex.getMessage();
            partFailed = true;
        }

        // Counting outside the try means skipped and unparsable parts still advance the total
        // toward four.
        onContentPartLoaded();
    }

    /**
     * Mirrors onAllMoviesReceived without building stream URLs, and marks each distinct category
     * under series.
     */
    public void onAllSeriesReceived(String data) {
        try {
            if (data == null) {
                data = "";
            }
            String trimmed = data.trim();

            if (!trimmed.isEmpty()
                    && !trimmed.equalsIgnoreCase("null")
                    && trimmed.startsWith("[")
                    && trimmed.endsWith("]")) {

                JsonMapper parser = new JsonMapper();
                Type type = new TypeToken<ArrayList<Series>>() { }.getType();
                List<Series> series = parser.parseType(trimmed, type);

                if (series != null) {
                    repository.saveSeries(series);

                    HashSet<String> uniqueCategories = new HashSet<>();
                    for (Series s : series) {
                        if (s.getCategoryId() != null) {
                            uniqueCategories.add(s.getCategoryId());
                        }
                    }

                    for (String catId : uniqueCategories) {
                        repository.markRefreshed(catId, "series");
                    }
                }
            }
        } catch (JsonException ex) {
            ex.getMessage();
            partFailed = true;
        }

        onContentPartLoaded();
    }

    /**
     * Saves the whole list and marks one all-level movie_categories refresh rather than one per
     * category.
     */
    public void onMovieCategoriesReceived(String data) {
        try {
            if (data == null) {
                data = "";
            }
            String trimmed = data.trim();

            if (!trimmed.isEmpty()
                    && !trimmed.equalsIgnoreCase("null")
                    && trimmed.startsWith("[")
                    && trimmed.endsWith("]")) {

                JsonMapper parser = new JsonMapper();
                Type type = new TypeToken<ArrayList<MovieCategory>>() { }.getType();
                List<MovieCategory> categories = parser.parseType(trimmed, type);

                if (categories != null) {
                    repository.saveMovieCategories(categories);
                    repository.markRefreshed("all", "movie_categories");
                }
            }
        } catch (JsonException ex) {
            ex.getMessage();
            partFailed = true;
        }

        onContentPartLoaded();
    }

    /**
     * Same flow as the movie categories, marking an all-level series_categories refresh.
     */
    public void onSeriesCategoriesReceived(String data) {
        try {
            if (data == null) {
                data = "";
            }
            String trimmed = data.trim();

            if (!trimmed.isEmpty()
                    && !trimmed.equalsIgnoreCase("null")
                    && trimmed.startsWith("[")
                    && trimmed.endsWith("]")) {

                JsonMapper parser = new JsonMapper();
                Type type = new TypeToken<ArrayList<SeriesCategory>>() { }.getType();
                List<SeriesCategory> categories = parser.parseType(trimmed, type);

                if (categories != null) {
                    repository.saveSeriesCategories(categories);
                    repository.markRefreshed("all", "series_categories");
                }
            }
        } catch (JsonException ex) {
            ex.getMessage();
            partFailed = true;
        }

        // Reached whether the data was stored, skipped or failed to parse.
        onContentPartLoaded();
    }
}
