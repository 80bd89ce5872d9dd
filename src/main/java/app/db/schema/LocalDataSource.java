/*
 * Declares the local storage contract for live streams, movies, series, their categories, watch
 * and episode history, per-item settings and programme guide entries. Most reads return Maybe and
 * emptiness checks return Single. Some deletes and upserts return Completable. These reactive
 * types are lazy and do their work only once subscribed. Methods returning Boolean, Long, List or
 * void are synchronous in the implementation in this package and block the calling thread. Lists
 * are raw, so the compiler checks no element types.
 */
package app.db.schema;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.ItemSettings;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.WatchHistory;

import java.util.ArrayList;
import java.util.List;

public interface LocalDataSource {

    // -----------------------
    // LIVE TV METHODS
    // -----------------------
    Maybe searchLiveStreams(String categoryId);
    Maybe observeLiveStreamsByCategory(String categoryId);
    Completable upsertLiveStream(LiveStream stream);
    /**
     * In LocalDataSourceImpl an empty list returns without touching the database; the movie and
     * series save methods also drop null entries and repeated ids, while this one does not.
     */
    void saveLiveStreams(List streams);

    Boolean hasEpisodeHistory(String episodeId);
    Maybe observeLatestSeries();
    Single isLiveCategoriesEmpty();
    Maybe observeLatestMovies();
    Boolean isMovieFavourite(String movieId);
    Boolean isSeriesFavourite(String seriesId);
    void saveCustomOrder(String itemId, String itemGroup, String customOrderIndex);
    Boolean isItemSettingTrue(String itemId, String itemGroup, String itemType);

    Maybe observeWatchedMovies();
    Maybe searchMovies(String query);
    Maybe observeMovieByCategory(String categoryId);
    Maybe observeFavouriteLiveStreams();
    Maybe observeLiveStreamHistory(int categoryId);
    void saveMovies(List movies);
    void saveMovieCategories(List categories);
    List getEpgPrograms();
    Maybe observeFavouriteMovies();
    Maybe observeMovieCategories();

    Single isLiveStreamsEmpty();
    Maybe searchSeries(String categoryId);
    Maybe observeSeriesByCategory(String seriesId);
    Maybe observeSeriesCategories();
    Maybe observeFavouriteSeries();
    Maybe observeWatchedSeries();
    Single isSeriesCategoryEmpty(String seriesId);
    Single isSeriesCategoriesEmpty();
    Maybe observeLiveCategories();
    /**
     * Takes an ArrayList rather than a List; the implementation applies it inside one database
     * transaction, so an exception leaves none of the batch's changes committed.
     */
    void runBatchUpdate(ArrayList itemSettingsList);
    void saveSeries(List series);
    void saveSeriesCategories(List categories);
    void saveLiveCategories(List categories);

    // -----------------------
    // WATCH HISTORY
    // -----------------------
    Boolean existsInWatchHistory(String itemId, String itemGroup);
    Maybe observeWatchHistory(String itemId, String itemGroup);
    void saveWatchHistory(WatchHistory history);
    Completable deleteWatchHistory(String itemId, String itemGroup);
    Maybe observeRecentWatchHistory(int limit);

    void saveEpisodeHistory(EpisodeWatchHistory history);
    Maybe observeEpisodeHistory(String episodeId);
    /**
     * Yields 0 rather than null when no position is stored; the episode group is read from episode
     * history and every other group from watch history.
     */
    Long getWatchHistoryPosition(String itemId, String itemGroup);
    Maybe observeSeasonEpisodeHistory(String episodeId, String itemGroup);

    // -----------------------
    // ITEM SETTINGS
    // -----------------------
    Maybe observeFavourites();
    void saveItemSettings(ItemSettings itemSettings);
    Boolean isLiveHistoryEmpty();
    Boolean hasItemSettings(String itemId, String itemGroup, String itemType);
    void updateItemSettings(ItemSettings itemSettings);
    Maybe observeItemSetting(String itemId, String itemGroup, String itemType);

    // -----------------------
    // GENERAL CLEANUP
    // -----------------------
    void clearHistoryAndFavourites();
    void clearAllData();
    void clearCategories();

    // -----------------------
    // EPG
    // -----------------------
    void saveEpgPrograms(List programs);
}
