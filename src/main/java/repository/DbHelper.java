/*
 * Gives the screens one object for local reads and a few writes. Most methods pass their arguments
 * unchanged to a single LocalDataSource call and return its Rx or plain result. The exceptions are
 * hasPinnedCategories, which blocks on a read; getLastChannelPosition, which reads
 * UserPreferences; and isFavourite, which supplies favouriteGroup and a fixed setting type. No
 * state is kept beyond the three constructor values.
 */
package repository;

import app.db.schema.LocalDataSource;

import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.LiveStream;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import userprefs.UserPreferences;

/**
 * The reads of the local database under the names the screens use, each on the LocalDataSource
 * member that runs its query. favouriteGroup is the item group isFavourite(id) reads.
 */
public final class DbHelper {

    /**
     * The source of every database call made here.
     */
    public final LocalDataSource localDataSource;
    /**
     * Read only by getLastChannelPosition.
     */
    public final UserPreferences preferences;
    /**
     * The item group isFavourite passes to the setting lookup.
     */
    public final String favouriteGroup;

    public DbHelper(LocalDataSource localDataSource, UserPreferences preferences, String favouriteGroup) {
        this.localDataSource = localDataSource;
        this.preferences = preferences;
        this.favouriteGroup = favouriteGroup;
    }

    // -----------------------
    // LIVE TV
    // -----------------------
    public final Maybe getLiveCategories() {
        // Returned as a Maybe without a subscription, so nothing runs until the caller subscribes.
        return localDataSource.observeLiveCategories();
    }

    // The live categories start with the recent (-2) and favourite (-1) ones once they are stored
    public final boolean hasPinnedCategories() {
        // blockingGet holds the calling thread until the Maybe ends; an empty Maybe gives the
        // empty list, so the check below sees size 0.
        List<LiveCategory> categories = (List<LiveCategory>) getLiveCategories().blockingGet(Collections.emptyList());
        // Both ids must lead, in this order: [-2, -1, 5] gives true, while [-1, -2, 5] or a single
        // category gives false.
        return categories.size() >= 2 && "-2".equals(categories.get(0).getId()) && "-1".equals(categories.get(1).getId());
    }

    public final Single<Boolean> isLiveCategoriesEmpty() {
        return localDataSource.isLiveCategoriesEmpty();
    }

    public final Single<Boolean> isLiveStreamsEmpty() {
        return localDataSource.isLiveStreamsEmpty();
    }

    public final Maybe getLiveStreamsByCategory(String categoryId) {
        return localDataSource.observeLiveStreamsByCategory(categoryId);
    }

    public final Maybe search(String query) {
        // Searches live streams only; movies and series have their own search methods.
        return localDataSource.searchLiveStreams(query);
    }

    public final Maybe getFavouriteLiveStreams() {
        return localDataSource.observeFavouriteLiveStreams();
    }

    public final Maybe getHistoryStreams(int limit) {
        return localDataSource.observeLiveStreamHistory(limit);
    }

    public final Maybe watchHistory(int limit) {
        return localDataSource.observeRecentWatchHistory(limit);
    }

    public final Completable addToHistory(LiveStream stream) {
        // Inserts or updates the stream row, so adding the same stream again does not make a
        // duplicate.
        return localDataSource.upsertLiveStream(stream);
    }

    public final List getEpgPrograms() {
        // A plain list, read on the calling thread.
        return localDataSource.getEpgPrograms();
    }

    public final int getLastChannelPosition() {
        // Comes from preferences, not the database.
        return preferences.getLastChannelPosition();
    }

    // -----------------------
    // MOVIES AND SERIES
    // -----------------------
    public final Maybe getMovieCategories() {
        return localDataSource.observeMovieCategories();
    }

    public final Maybe getMovies(String categoryId) {
        return localDataSource.observeMovieByCategory(categoryId);
    }

    public final Maybe searchMovies(String title) {
        return localDataSource.searchMovies(title);
    }

    public final Maybe getFavouriteMovies() {
        return localDataSource.observeFavouriteMovies();
    }

    public final Maybe getWatchedMovies() {
        return localDataSource.observeWatchedMovies();
    }

    public final Maybe latestMovies() {
        return localDataSource.observeLatestMovies();
    }

    public final Maybe getSeriesCategories() {
        return localDataSource.observeSeriesCategories();
    }

    public final Single<Boolean> isSeriesCategoriesEmpty() {
        return localDataSource.isSeriesCategoriesEmpty();
    }

    public final Maybe getSeriesForCategory(String categoryId) {
        return localDataSource.observeSeriesByCategory(categoryId);
    }

    public final Single<Boolean> isSeriesCategoryEmpty(String categoryId) {
        return localDataSource.isSeriesCategoryEmpty(categoryId);
    }

    public final Maybe searchSeries(String title) {
        return localDataSource.searchSeries(title);
    }

    public final Maybe getFavoriteSeries() {
        return localDataSource.observeFavouriteSeries();
    }

    public final Maybe getWatchedSeries() {
        return localDataSource.observeWatchedSeries();
    }

    public final Maybe latestSeries() {
        return localDataSource.observeLatestSeries();
    }

    public final Maybe getEpisodes(String seriesId, String seasonId) {
        // Reads the episode watch history stored for one season of one series.
        return localDataSource.observeSeasonEpisodeHistory(seriesId, seasonId);
    }

    // -----------------------
    // ITEM SETTINGS
    // -----------------------
    public final boolean isFavourite(String itemId) {
        // Only the favouriteGroup and the fixed type item_type_favourite are checked; other groups
        // need isItemSettingTrue.
        return localDataSource.isItemSettingTrue(itemId, favouriteGroup, "item_type_favourite");
    }

    public final boolean isItemSettingTrue(String itemId, String itemGroup, String itemType) {
        // Answers synchronously, on the calling thread.
        return localDataSource.isItemSettingTrue(itemId, itemGroup, itemType);
    }

    public final boolean hasItemSetting(String itemId, String itemGroup, String itemType) {
        // Delegates to hasItemSettings, the lookup for whether a setting row exists.
        return localDataSource.hasItemSettings(itemId, itemGroup, itemType);
    }

    public final Maybe getItemSettings(String itemId, String itemGroup, String itemType) {
        // Emits the matching setting, if any, on subscription.
        return localDataSource.observeItemSetting(itemId, itemGroup, itemType);
    }

    public final Maybe getFavourites() {
        return localDataSource.observeFavourites();
    }

    // -----------------------
    // WATCH HISTORY
    // -----------------------
    public final boolean hasWatchHistory(String itemId, String itemGroup) {
        // Looks up by item id together with group, so the same id in another group does not match.
        return localDataSource.existsInWatchHistory(itemId, itemGroup);
    }

    public final Maybe getWatchHistory(String itemId, String itemGroup) {
        return localDataSource.observeWatchHistory(itemId, itemGroup);
    }

    public final Completable deleteByContent(String contentId, String contentType) {
        // Deletes only once the returned Completable is subscribed.
        return localDataSource.deleteWatchHistory(contentId, contentType);
    }

    public final Long findContentPosition(String itemId, String itemGroup) {
        // The stored playback position for the item, read synchronously.
        return localDataSource.getWatchHistoryPosition(itemId, itemGroup);
    }

    public final boolean hasEpisodeHistory(String episodeId) {
        // Episode history is keyed by episode id alone, without a group.
        return localDataSource.hasEpisodeHistory(episodeId);
    }

    public final Maybe getEpisodeHistory(String episodeId) {
        return localDataSource.observeEpisodeHistory(episodeId);
    }
}
