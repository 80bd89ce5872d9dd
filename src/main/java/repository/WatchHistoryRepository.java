/*
 * Forwards catalogue, history and account writes to two stores: categories, streams, movies,
 * series, EPG programmes, item settings and watch history go to LocalDataSource, while fetch
 * times, credentials and account choices go to UserPreferences. Category saves first prepend the
 * two synthetic categories and number the server's categories. Several methods are aliases of one
 * shared method, so a change to saveItemOrder, saveWatchHistory, saveEpisodeHistory, markRefreshed
 * or saveMacAddress reaches all their callers. The two DbHelper instances share the same data
 * source and preferences and differ only in the item group string they are built with.
 */
package repository;

import android.content.Context;

import app.db.schema.LocalDataSource;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.ItemSettings;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.utils.NativeConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import userprefs.UserPreferences;

/**
 * The app's one entry to its data: the local database (through dao and dataSource) and the user's
 * preferences.
 */
public class WatchHistoryRepository {

    /**
     * Used only to read the display names of the two synthetic categories.
     */
    public final Context context;
    public final LocalDataSource localDataSource;
    public final UserPreferences preferences;
    // dao answers isFavourite(id) for series, dataSource for movies
    public final DbHelper dao;
    public final DbHelper dataSource;

    public WatchHistoryRepository(Context context, LocalDataSource localDataSource, Gson gson, UserPreferences preferences) {
        this.context = context;
        this.localDataSource = localDataSource;
        this.preferences = preferences;
        // Both helpers get the same data source and preferences; only the item group string passed
        // here tells them apart.
        this.dao = new DbHelper(localDataSource, preferences, "item_group_series_stream");
        this.dataSource = new DbHelper(localDataSource, preferences, "item_group_movie_stream");
    }

    // -----------------------
    // SERVER URLS
    // -----------------------
    public static String buildApiUrl(String action) {
        // The query is built by NativeConfig's singleton from the action name alone, so no
        // repository instance is needed; forAction returns exactly this result.
        return NativeConfig.getInstance().nativeBuildXtreamQuery(action);
    }

    public static String forAction(String action) {
        return buildApiUrl(action);
    }

    // -----------------------
    // CATALOGUE
    // -----------------------
    // Categories keep the server's order; the favourites (-1) and recently watched (-2) ones are added
    public final void saveLiveCategories(List<LiveCategory> categories) {
        // Example for live: server list [News, Sport] is stored as recently watched (-2),
        // favourites (-1), News with view order "0", Sport with "1". The numbering changes the
        // caller's category objects in place.
        List<LiveCategory> all = new ArrayList<>();
        all.add(new LiveCategory("-2", context.getString(R.string.recently_watched), "-2", false, 0, null));
        all.add(new LiveCategory("-1", context.getString(R.string.favourites), "-1", false, 0, null));
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setViewOrder(String.valueOf(i));
            all.add(categories.get(i));
        }
        localDataSource.saveLiveCategories(all);
    }

    public final void saveMovieCategories(List<MovieCategory> categories) {
        List<MovieCategory> all = new ArrayList<>();
        // Unlike live categories, favourites (-1) come first here and recently watched (-2)
        // second; an empty server list stores just these two.
        all.add(new MovieCategory("-1", context.getString(R.string.favourites), false, "-1", null, null));
        all.add(new MovieCategory("-2", context.getString(R.string.recently_watched), false, "-2", null, null));
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setCatOrder(String.valueOf(i));
            all.add(categories.get(i));
        }
        localDataSource.saveMovieCategories(all);
    }

    /**
     * Same layout as movies: favourites, recently watched, then the server categories numbered
     * from "0" through setCatOrder.
     */
    public final void saveSeriesCategories(List<SeriesCategory> categories) {
        List<SeriesCategory> all = new ArrayList<>();
        all.add(new SeriesCategory("-1", context.getString(R.string.favourites), false, "-1", null, null));
        all.add(new SeriesCategory("-2", context.getString(R.string.recently_watched), false, "-2", null, null));
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setCatOrder(String.valueOf(i));
            all.add(categories.get(i));
        }
        localDataSource.saveSeriesCategories(all);
    }

    public final void saveLiveStreams(List streams) {
        localDataSource.saveLiveStreams(streams);
    }

    public final void saveMovies(List movies) {
        localDataSource.saveMovies(movies);
    }

    public final void saveSeries(List series) {
        localDataSource.saveSeries(series);
    }

    public final void saveEpgPrograms(List programs) {
        localDataSource.saveEpgPrograms(programs);
    }

    /**
     * The EPG address is written to preferences rather than to the local database.
     */
    public final void saveEpgUrl(String epgUrl) {
        preferences.setSavedEpgUrl(epgUrl);
    }

    public final void clearContent() {
        localDataSource.clearAllData();
    }

    public final void clearCategories() {
        localDataSource.clearCategories();
    }

    // Keeps the credentials and forgets when the catalogue was fetched, so that it is fetched again
    public final void clearSession() {
        preferences.clearRefreshTimes();
    }

    // -----------------------
    // ITEM SETTINGS AND HISTORY
    // -----------------------
    public final void saveItemSettings(ItemSettings itemSettings) {
        localDataSource.saveItemSettings(itemSettings);
    }

    public final void updateItemSettings(ItemSettings itemSettings) {
        localDataSource.updateItemSettings(itemSettings);
    }

    public final void saveItemOrder(String itemId, String itemGroup, String order) {
        localDataSource.saveCustomOrder(itemId, itemGroup, order);
    }

    /**
     * setItemOrder, saveSortOrder and updateCategorySort all reach saveCustomOrder with unchanged
     * arguments, so the stored order is the same whichever name a caller uses.
     */
    public final void setItemOrder(String itemId, String itemGroup, String order) {
        saveItemOrder(itemId, itemGroup, order);
    }

    public final void saveSortOrder(String itemId, String itemGroup, String order) {
        saveItemOrder(itemId, itemGroup, order);
    }

    public final void updateCategorySort(String itemId, String itemGroup, String order) {
        saveItemOrder(itemId, itemGroup, order);
    }

    public final void saveWatchHistory(WatchHistory history) {
        localDataSource.saveWatchHistory(history);
    }

    /**
     * Same path as saveWatchHistory, which LastEpisodeRecorder uses to store an updated series
     * entry.
     */
    public final void insertWatchHistory(WatchHistory history) {
        saveWatchHistory(history);
    }

    public final void saveEpisodeHistory(EpisodeWatchHistory history) {
        localDataSource.saveEpisodeHistory(history);
    }

    public final void insertEpisodeHistory(EpisodeWatchHistory history) {
        saveEpisodeHistory(history);
    }

    // -----------------------
    // REFRESH BOOKKEEPING
    // -----------------------
    public final void markRefreshed(String id, String group) {
        // Stores the current time under refreshed_<group>_<id>; UserPreferences.isRefreshDue reads
        // that key back to decide whether the part must be fetched again.
        preferences.markRefreshed(id, group);
    }

    /**
     * markUpdated, setUpdated and saveLastCategory each just record a fetch time through
     * markRefreshed.
     */
    public final void markUpdated(String id, String group) {
        markRefreshed(id, group);
    }

    public final void setUpdated(String id, String group) {
        markRefreshed(id, group);
    }

    public final void saveLastCategory(String id, String group) {
        markRefreshed(id, group);
    }

    // -----------------------
    // ACCOUNT
    // -----------------------
    public final void saveActiveCode(String username) {
        // The code is stored under the username key, so getUsername returns it afterwards.
        preferences.setUsername(username);
    }

    public final void savePassword(String password) {
        preferences.setPassword(password);
    }

    public final void saveMacAddress(String macAddress) {
        preferences.setMacAddress(macAddress);
    }

    public final void updateMacAddress(String macAddress) {
        saveMacAddress(macAddress);
    }

    /**
     * These setters write straight to UserPreferences, whose apply() makes the value readable at
     * once while the disk write happens in the background.
     */
    public final void setExpiryDate(String expireDate) {
        preferences.setExpireDate(expireDate);
    }

    public final void setTimezone(String timeZone) {
        preferences.setTimeZone(timeZone);
    }

    public final void setVpnAutoConnect(boolean autoConnect) {
        preferences.setVpnAutoConnect(autoConnect);
    }
}
