package app.db.schema;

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
    com.bumptech.glide.d_2 observeLiveStreamsByCategory(String categoryId);
    com.bumptech.glide.d_2 observeLiveStreamById(String id);
    android.support.v4.media.session.a_2 upsertLiveStream(LiveStream stream);
    void saveLiveStreams(List streams);

    Boolean isEpisodeWatched(String episodeId);
    com.bumptech.glide.d_2 getAllSeries();
    Single observeEpisodeFavourites();
    com.bumptech.glide.d_2 observeFavouriteMovies();
    Boolean isMovieFavourite(String movieId);
    Boolean isSeriesFavourite(String seriesId);
    void saveCustomOrder(String itemId, String itemGroup, String customOrderIndex);
    Boolean isItemFavourite(String itemId, String itemGroup, String itemType);

    com.bumptech.glide.d_2 observeAllMovies();
    com.bumptech.glide.d_2 observeMovie(String id);
    com.bumptech.glide.d_2 observeMovieByCategory(String categoryId);
    com.bumptech.glide.d_2 observeCategories();
    com.bumptech.glide.d_2 observeCategoryById(int categoryId);
    void saveMovies(List movies);
    void saveCategories(List categories);
    List getAllCategories();
    com.bumptech.glide.d_2 observeMovieCount();
    com.bumptech.glide.d_2 observeEpisodeCount();

    Single observeLiveStreamCategories();
    com.bumptech.glide.d_2 observeSeriesByCategory(String categoryId);
    com.bumptech.glide.d_2 observeSeriesById(String seriesId);
    com.bumptech.glide.d_2 observeLiveStreams();
    com.bumptech.glide.d_2 observeSeriesIds();
    com.bumptech.glide.d_2 observeAllSeries();
    Single observeSeries(String seriesId);
    Single observeFavouriteLiveStreams();
    com.bumptech.glide.d_2 observeAllEpisodes();
    void runBatchUpdate(ArrayList itemSettingsList);
    void saveSeries(List series);
    void saveEpisodes(List categories);
    void saveSeasons(List seasons);

    // -----------------------
    // WATCH HISTORY
    // -----------------------
    Boolean existsInWatchHistory(String itemId, String itemGroup);
    com.bumptech.glide.d_2 observeWatchHistory(String itemId, String itemGroup);
    void saveWatchHistory(WatchHistory history);
    android.support.v4.media.session.a_2 deleteWatchHistory(String itemId, String itemGroup);
    com.bumptech.glide.d_2 observeWatchHistoryById(int watchHistoryId);

    void saveEpisodeHistory(EpisodeWatchHistory history);
    com.bumptech.glide.d_2 observeEpisodeHistory(String episodeId);
    Long getWatchHistoryPosition(String itemId, String itemGroup);
    com.bumptech.glide.d_2 observeEpisodeProgress(String episodeId, String itemGroup);

    // -----------------------
    // ITEM SETTINGS
    // -----------------------
    com.bumptech.glide.d_2 observeItemSettings();
    void saveItemSettings(ItemSettings itemSettings);
    Boolean isItemSettingsEmpty();
    Boolean hasItemSettings(String itemId, String itemGroup, String itemType);
    void updateItemSettings(ItemSettings itemSettings);
    com.bumptech.glide.d_2 observeItemSetting(String itemId, String itemGroup, String itemType);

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
