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
    Maybe observeLiveStreamsByCategory(String categoryId);
    Maybe observeLiveStreamById(String id);
    Completable upsertLiveStream(LiveStream stream);
    void saveLiveStreams(List streams);

    Boolean isEpisodeWatched(String episodeId);
    Maybe getAllSeries();
    Single observeEpisodeFavourites();
    Maybe observeFavouriteMovies();
    Boolean isMovieFavourite(String movieId);
    Boolean isSeriesFavourite(String seriesId);
    void saveCustomOrder(String itemId, String itemGroup, String customOrderIndex);
    Boolean isItemFavourite(String itemId, String itemGroup, String itemType);

    Maybe observeAllMovies();
    Maybe observeMovie(String id);
    Maybe observeMovieByCategory(String categoryId);
    Maybe observeCategories();
    Maybe observeCategoryById(int categoryId);
    void saveMovies(List movies);
    void saveCategories(List categories);
    List getAllCategories();
    Maybe observeMovieCount();
    Maybe observeEpisodeCount();

    Single observeLiveStreamCategories();
    Maybe observeSeriesByCategory(String categoryId);
    Maybe observeSeriesById(String seriesId);
    Maybe observeLiveStreams();
    Maybe observeSeriesIds();
    Maybe observeAllSeries();
    Single observeSeries(String seriesId);
    Single observeFavouriteLiveStreams();
    Maybe observeAllEpisodes();
    void runBatchUpdate(ArrayList itemSettingsList);
    void saveSeries(List series);
    void saveEpisodes(List categories);
    void saveSeasons(List seasons);

    // -----------------------
    // WATCH HISTORY
    // -----------------------
    Boolean existsInWatchHistory(String itemId, String itemGroup);
    Maybe observeWatchHistory(String itemId, String itemGroup);
    void saveWatchHistory(WatchHistory history);
    Completable deleteWatchHistory(String itemId, String itemGroup);
    Maybe observeWatchHistoryById(int watchHistoryId);

    void saveEpisodeHistory(EpisodeWatchHistory history);
    Maybe observeEpisodeHistory(String episodeId);
    Long getWatchHistoryPosition(String itemId, String itemGroup);
    Maybe observeEpisodeProgress(String episodeId, String itemGroup);

    // -----------------------
    // ITEM SETTINGS
    // -----------------------
    Maybe observeItemSettings();
    void saveItemSettings(ItemSettings itemSettings);
    Boolean isItemSettingsEmpty();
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
