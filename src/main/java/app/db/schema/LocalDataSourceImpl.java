/*
 * Implements the local storage contract on top of a Room AppDatabase: most methods fetch a DAO
 * from it, take that DAO's database handle and give Room a query or write task. Reactive methods
 * go through RxRoom.createMaybe or createCompletable and run only when subscribed; blocking ones
 * call DBUtil.performBlocking or runInTransaction on the caller's thread. Most reads ask for a
 * read-only connection without a transaction, while writes ask for a writable connection inside
 * one. Emptiness checks map a Maybe through ResultMapper and convert it to a Single. Multi-step
 * clears and replacements share one transaction, except clearHistoryAndFavourites.
 */
package app.db.schema;

import app.runnable.AppArgumentTask;

import com.britetro.falconprotv.data.local.db.AppDatabase;
import com.britetro.falconprotv.data.local.db.AppDatabase_Impl;
import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.ItemSettings;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.data.model.WatchHistory;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.internal.observers.BlockingMultiObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.maybe.MaybeMap;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import app.db.query.DbQueryTask;

import app.data.store.EpisodeWatchHistoryDao;
import app.data.store.WatchHistoryAction;
import app.data.store.HistoryQuery;
import app.data.store.ItemSettingsDao;
import app.data.store.ItemSettingsQuery;
import app.data.store.ItemSettingsUpdate;
import app.data.store.LiveCategoryDao;
import app.data.store.LiveDao;
import app.data.store.MovieCategoryDao;
import app.data.store.MovieDao;
import app.data.store.WatchHistoryQuery;
import app.data.store.SeriesCategoryDao;
import app.data.store.SeriesDao;
import app.data.store.DatabaseQuery;
import app.data.store.WatchHistoryDao;
import app.data.store.EpgProgramDao;
import app.data.store.WriteDispatcher;

import transform.ResultMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state besides the database, and fetches a DAO from it on each call rather than holding
 * DAO references.
 */
public final class LocalDataSourceImpl implements LocalDataSource {

    public final AppDatabase database;

    public LocalDataSourceImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public final Maybe searchLiveStreams(String query) {
        // Lazy: the query runs each time the Maybe is subscribed, on a read-only connection
        // outside a transaction. The search text goes to the query task unchanged.
        return RxRoom.createMaybe((RoomDatabase) database.getLiveDao().database, true, false, new DatabaseQuery(query, 4));
    }
    @Override
    public final Maybe observeLiveStreamsByCategory(String categoryId) {
        return RxRoom.createMaybe((RoomDatabase) database.getLiveDao().database, true, false, new DatabaseQuery(categoryId, 3));
    }
    @Override
    public final Single isSeriesCategoriesEmpty() {
        // A query that yields nothing leaves the mapped Maybe empty, and toSingle then fails the
        // Single with NoSuchElementException instead of emitting a value.
        MaybeSource source = RxRoom.createMaybe((AppDatabase_Impl) database.getSeriesCategoryDao().first, true, false, new DbQueryTask(25));
        ResultMapper mapper = new ResultMapper(26);
        MaybeMap transformed = new MaybeMap(source, mapper);
        return transformed.toSingle();
    }
    @Override
    public final Completable upsertLiveStream(LiveStream liveStream) {
        // CompletableFromAction defers the upsert until subscription; every subscription runs it
        // again, and an exception thrown by the action reaches the subscriber as onError.
        app.callback.AppAction upsertAction = new app.callback.AppAction(this, 13, liveStream);
        return new CompletableFromAction(upsertAction);
    }
    @Override
    public final Maybe observeLatestSeries() {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getSeriesDao().database, true, false, new DbQueryTask(26));
    }
    @Override
    public final void saveSeries(List seriesList) {
        // An empty list returns before any connection or transaction is opened.
        if (seriesList.isEmpty()) return;
        // Skip null entries and entries without id; the first entry per id wins
        Map<Object, Series> uniqueById = new LinkedHashMap<>(seriesList.size());
        // LinkedHashMap keeps first-seen order: for [A id 7, B id 9, null, C id 7] the write
        // receives [A, B]. The unchecked cast means a non-Series element throws ClassCastException
        // here.
        for (Series s : (List<Series>) seriesList) {
            if (s == null || s.getId() == null) continue;
            uniqueById.putIfAbsent(s.getId(), s);
        }
        SeriesDao seriesDao = database.getSeriesDao();
        List<Series> distinct = new ArrayList<>(uniqueById.values());
        // The deduplicated list is written in one transaction and the call blocks until it
        // commits; if every entry was skipped, an empty list still reaches the write.
        DBUtil.performBlocking((AppDatabase_Impl) seriesDao.database, false, true, new WriteDispatcher(seriesDao, 8, distinct));
    }


    @Override
    public final Single isSeriesCategoryEmpty(String categoryId) {
        // Same Maybe-to-Single pattern as isSeriesCategoriesEmpty, so a query that yields nothing
        // fails the Single; the category id is passed to the query unchanged.
        MaybeSource source = RxRoom.createMaybe((AppDatabase_Impl) database.getSeriesDao().database, true, false, new DatabaseQuery(categoryId, 9));
        ResultMapper mapper = new ResultMapper(24);
        MaybeMap transformed = new MaybeMap(source, mapper);
        return transformed.toSingle();
    }
    @Override
    public final Maybe observeSeriesByCategory(String categoryId) {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getSeriesDao().database, true, false, new DatabaseQuery(categoryId, 8));
    }
    @Override
    public final void saveMovies(List movies) {
        // Follows saveSeries step for step with Movie entries and the movie DAO, including the
        // early return and first-seen ordering.
        if (movies.isEmpty()) return;
        // Skip null entries and entries without id; the first entry per id wins
        Map<Object, Movie> uniqueById = new LinkedHashMap<>(movies.size());
        // A non-Movie element throws ClassCastException at the unchecked cast.
        for (Movie m : (List<Movie>) movies) {
            if (m == null || m.getId() == null) continue;
            uniqueById.putIfAbsent(m.getId(), m);
        }
        MovieDao movieDao = database.getMovieDao();
        List<Movie> distinct = new ArrayList<>(uniqueById.values());
        DBUtil.performBlocking((AppDatabase_Impl) movieDao.database, false, true, new WriteDispatcher(movieDao, 6, distinct));
    }

    @Override
    public final void saveLiveStreams(List liveStreams) {
        // Unlike saveSeries and saveMovies, the list is written as given: null entries and
        // repeated ids are not filtered here.
        if (liveStreams.isEmpty()) return;
        LiveDao liveDao = database.getLiveDao();
        // Writable connection in one transaction; the call blocks until the whole list is
        // committed or the write throws.
        DBUtil.performBlocking((RoomDatabase) liveDao.database, false, true, new WriteDispatcher(liveDao, 3, liveStreams));
    }

    @Override
    public final void saveMovieCategories(List movieCategories) {
        if (movieCategories.isEmpty()) return;
        MovieCategoryDao movieCategoryDao = database.getMovieCategoryDao();
        // Category lists are written unfiltered, like live streams; each save method targets its
        // own DAO's database handle, which these DAOs expose under differing field names.
        DBUtil.performBlocking((AppDatabase_Impl) movieCategoryDao.holder, false, true, new WriteDispatcher(movieCategoryDao, 5, movieCategories));
    }

    @Override
    public final void saveSeriesCategories(List seriesCategories) {
        if (seriesCategories.isEmpty()) return;
        SeriesCategoryDao seriesCategoryDao = database.getSeriesCategoryDao();
        DBUtil.performBlocking((AppDatabase_Impl) seriesCategoryDao.first, false, true, new WriteDispatcher(seriesCategoryDao, 7, seriesCategories));
    }

    @Override
    public final void saveLiveCategories(List liveCategories) {
        if (liveCategories.isEmpty()) return;
        LiveCategoryDao liveCategoryDao = database.getLiveCategoryDao();
        DBUtil.performBlocking((AppDatabase_Impl) liveCategoryDao.database, false, true, new WriteDispatcher(liveCategoryDao, 2, liveCategories));
    }

    @Override
    public final void saveItemSettings(ItemSettings itemSettings) {
        ItemSettingsDao itemSettingsDao = database.getItemSettingsDao();
        // Blocking transactional write; saveCustomOrder builds the same ItemSettingsUpdate
        // variant, while updateItemSettings passes a different one.
        DBUtil.performBlocking((RoomDatabase) itemSettingsDao.database, false, true, new ItemSettingsUpdate(itemSettingsDao, itemSettings, 0));
    }


    @Override
    public final Maybe observeWatchedMovies() {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getMovieDao().database, true, false, new DbQueryTask(21));
    }

    @Override
    public final Maybe searchMovies(String query) {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getMovieDao().database, true, false, new DatabaseQuery(query, 5));
    }

    @Override
    public final Maybe observeMovieByCategory(String categoryId) {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getMovieDao().database, true, false, new DatabaseQuery(categoryId, 6));
    }

    @Override
    public final Maybe observeLiveCategories() {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getLiveCategoryDao().database, true, false, new DbQueryTask(9));
    }

    @Override
    public final Maybe observeSeriesCategories() {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getSeriesCategoryDao().first, true, false, new DbQueryTask(23));
    }

    @Override
    public final Maybe searchSeries(String query) {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getSeriesDao().database, true, false, new DatabaseQuery(query, 7));
    }

    @Override
    public final Single isLiveStreamsEmpty() {
        // Same Maybe-to-Single pattern as isSeriesCategoriesEmpty, over a query run on the live
        // stream DAO's database.
        MaybeSource source = RxRoom.createMaybe((RoomDatabase) database.getLiveDao().database, true, false, new DbQueryTask(14));
        ResultMapper mapper = new ResultMapper(23);
        return new MaybeMap(source, mapper).toSingle();
    }

    @Override
    public final Maybe observeFavouriteLiveStreams() {
        return RxRoom.createMaybe((RoomDatabase) database.getLiveDao().database, true, false, new DbQueryTask(12));
    }

    @Override
    public final Maybe observeLiveStreamHistory(int limit) {
        // The int goes to HistoryQuery unchanged; observeRecentWatchHistory builds the same query
        // type against the watch history DAO instead.
        return RxRoom.createMaybe((RoomDatabase) database.getLiveStreamHistoryDao().primary, true, false, new HistoryQuery(limit, 0));
    }

    @Override
    public final List getEpgPrograms() {
        // Blocks the calling thread until the read returns and casts the result to a raw List,
        // leaving element types unchecked.
        return (List) DBUtil.performBlocking((AppDatabase_Impl) database.getEpgProgramDao().primary, true, false, new DbQueryTask(5));
    }

    @Override
    public final Maybe observeFavouriteMovies() {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getMovieDao().database, true, false, new DbQueryTask(20));
    }

    @Override
    public final Maybe observeMovieCategories() {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getMovieCategoryDao().holder, true, false, new DbQueryTask(17));
    }

    @Override
    public final Maybe observeFavouriteSeries() {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getSeriesDao().database, true, false, new WatchHistoryAction(1));
    }

    @Override
    public final Maybe observeWatchedSeries() {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getSeriesDao().database, true, false, new DbQueryTask(27));
    }

    @Override
    public final Boolean existsInWatchHistory(String movieId, String type) {
        // Blocking read; the result is cast to Boolean, so a query task returning any other type
        // makes the cast throw.
        return (Boolean) DBUtil.performBlocking((RoomDatabase) database.getWatchHistoryDao().first, true, false, new WatchHistoryQuery(movieId, type, 2));
    }

    // 🔹 Save WatchHistory
    @Override
    public final void saveWatchHistory(WatchHistory history) {
        WatchHistoryDao watchHistoryDao = database.getWatchHistoryDao();
        // Writes the single record in its own transaction and blocks until it commits.
        DBUtil.performBlocking((RoomDatabase) watchHistoryDao.first, false, true, new WriteDispatcher(watchHistoryDao, 9, history));
    }

    // 🔹 Observe history
    @Override
    public final Maybe observeWatchHistory(String contentId, String contentType) {
        return RxRoom.createMaybe((RoomDatabase) database.getWatchHistoryDao().first, true, false, new WatchHistoryQuery(contentId, contentType, 3));
    }

    @Override
    public final Maybe observeRecentWatchHistory(int limit) {
        return RxRoom.createMaybe((RoomDatabase) database.getWatchHistoryDao().first, true, false, new HistoryQuery(limit, 1));
    }

    // 🔹 Delete history
    @Override
    public final Completable deleteWatchHistory(String contentId, String contentType) {
        // Writable and transactional like the blocking writes, but lazy: nothing is deleted until
        // the Completable is subscribed, and each subscription runs the delete again.
        return RxRoom.createCompletable((RoomDatabase) database.getWatchHistoryDao().first, false, true, new WatchHistoryQuery(contentId, contentType, 4));
    }

    @Override
    public final void saveEpisodeHistory(EpisodeWatchHistory history) {
        EpisodeWatchHistoryDao episodeWatchHistoryDao = database.getEpisodeWatchHistoryDao();
        DBUtil.performBlocking((RoomDatabase) episodeWatchHistoryDao.database, false, true, new WriteDispatcher(episodeWatchHistoryDao, 1, history));
    }

    @Override
    public final Maybe observeEpisodeHistory(String episodeId) {
        return RxRoom.createMaybe((RoomDatabase) database.getEpisodeWatchHistoryDao().database, true, false, new DatabaseQuery(episodeId, 1));
    }

    @Override
    public final Boolean hasEpisodeHistory(String episodeId) {
        // Unlike most reads here, this one passes true for both flags, so it runs on a read-only
        // connection inside a transaction.
        return (Boolean) DBUtil.performBlocking((RoomDatabase) database.getEpisodeWatchHistoryDao().database, true, true, new DatabaseQuery(episodeId, 2));
    }

    /**
     * Blocking; returns 0 rather than null when no position is stored. itemGroup must be non-null,
     * since equals is called on it.
     */
    @Override
    public final Long getWatchHistoryPosition(String itemId, String itemGroup) {
        // Episode positions are read from the episode history, everything else from the watch history
        if (itemGroup.equals("item_group_series_episode")) {
            // For example, ("42", "item_group_series_episode") reads the episode history by id
            // alone; a missing row yields null, which becomes 0.
            Long episodeResult = (Long) DBUtil.performBlocking((RoomDatabase) database.getEpisodeWatchHistoryDao().database, true, false, new DatabaseQuery(itemId, 0));
            return episodeResult != null ? episodeResult : 0L;
        }
        // Any other group, such as "item_group_movie_stream", is looked up by both id and group in
        // the watch history.
        Long result = (Long) DBUtil.performBlocking((RoomDatabase) database.getWatchHistoryDao().first, true, false, new WatchHistoryQuery(itemId, itemGroup, 1));
        return result != null ? result : 0L;
    }

    @Override
    public final Maybe observeSeasonEpisodeHistory(String seriesId, String seasonId) {
        // Both strings go to WatchHistoryQuery in the order received, on the episode history DAO's
        // database.
        return RxRoom.createMaybe((RoomDatabase) database.getEpisodeWatchHistoryDao().database, true, false, new WatchHistoryQuery(seriesId, seasonId, 0));
    }

    @Override
    public final Single isLiveCategoriesEmpty() {
        MaybeSource source = RxRoom.createMaybe((AppDatabase_Impl) database.getLiveCategoryDao().database, true, false, new DbQueryTask(11));
        ResultMapper mapper = new ResultMapper(25);
        MaybeMap transformed = new MaybeMap(source, mapper);
        return transformed.toSingle();
    }

    @Override
    public final Maybe observeLatestMovies() {
        return RxRoom.createMaybe((AppDatabase_Impl) database.getMovieDao().database, true, false, new DbQueryTask(19));
    }

    @Override
    public final Boolean isMovieFavourite(String vodId) {
        // Delegates to isItemSettingTrue with the movie group and favourite type fixed, so it
        // blocks and returns exactly what that query returns.
        return isItemSettingTrue(vodId, "item_group_movie_stream", "item_type_favourite");
    }

    @Override
    public final Boolean isSeriesFavourite(String seriesId) {
        return isItemSettingTrue(seriesId, "item_group_series_stream", "item_type_favourite");
    }

    @Override
    public final void saveCustomOrder(String itemId, String itemGroup, String customOrderIndex) {
        // The order index travels as a String into ItemSettings under type
        // "item_type_custom_order"; it is not parsed or range-checked here.
        ItemSettings itemSettings = new ItemSettings(itemId, itemGroup, "item_type_custom_order", customOrderIndex);
        ItemSettingsDao itemSettingsDao = database.getItemSettingsDao();
        DBUtil.performBlocking((RoomDatabase) itemSettingsDao.database, false, true, new ItemSettingsUpdate(itemSettingsDao, itemSettings, 0));
    }

    @Override
    public final Boolean isItemSettingTrue(String itemId, String itemGroup, String itemType) {
        // Blocking read inside a transaction on a read-only connection; hasItemSettings and
        // observeItemSetting pass the same three keys to ItemSettingsQuery with other variants.
        return (Boolean) DBUtil.performBlocking((RoomDatabase) database.getItemSettingsDao().database, true, true, new ItemSettingsQuery(itemId, itemGroup, itemType, 0));
    }

    @Override
    public final void runBatchUpdate(ArrayList itemSettingsList) {
        AppArgumentTask batchUpdate = new AppArgumentTask(this, 23, itemSettingsList);
        // runInTransaction marks the transaction successful only if the task returns normally; an
        // exception rolls back every change the task made and propagates to the caller.
        database.runInTransaction(batchUpdate);
    }

    @Override
    public final Maybe observeFavourites() {
        return RxRoom.createMaybe((RoomDatabase) database.getItemSettingsDao().database, true, false, new DbQueryTask(8));
    }

    @Override
    public final Boolean isLiveHistoryEmpty() {
        // Subscribing a BlockingMultiObserver and calling blockingGet parks the calling thread
        // until the count query emits, turning the lazy Maybe into a synchronous answer: 0 gives
        // true, any other count false.
        Maybe countFlowable = RxRoom.createMaybe((RoomDatabase) database.getLiveStreamHistoryDao().primary, true, false, new DbQueryTask(15));
        BlockingMultiObserver observer = new BlockingMultiObserver();
        countFlowable.subscribe(observer);
        return ((Integer) observer.blockingGet()).intValue() == 0;
    }

    @Override
    public final Boolean hasItemSettings(String itemId, String itemGroup, String itemType) {
        // Same blocking read-in-transaction shape as isItemSettingTrue, with a different
        // ItemSettingsQuery variant.
        return (Boolean) DBUtil.performBlocking((RoomDatabase) database.getItemSettingsDao().database, true, true, new ItemSettingsQuery(itemId, itemGroup, itemType, 2));
    }

    @Override
    public final void updateItemSettings(ItemSettings itemSettings) {
        ItemSettingsDao itemSettingsDao = database.getItemSettingsDao();
        // Blocking transactional write through the ItemSettingsUpdate variant that
        // saveItemSettings does not use.
        DBUtil.performBlocking((RoomDatabase) itemSettingsDao.database, false, true, new ItemSettingsUpdate(itemSettingsDao, itemSettings, 1));
    }

    @Override
    public final Maybe observeItemSetting(String itemId, String itemGroup, String itemType) {
        return RxRoom.createMaybe((RoomDatabase) database.getItemSettingsDao().database, true, false, new ItemSettingsQuery(itemId, itemGroup, itemType, 1));
    }


    // 🔹 Clear the history tables, blocking until each delete completes
    @Override
    public final void clearHistoryAndFavourites() {
        // Each delete runs in its own transaction and blockingGet rethrows its error, so a failure
        // stops the later deletes while tables cleared before it stay cleared.
        Completable watchHistoryClear = RxRoom.createCompletable((RoomDatabase) database.getWatchHistoryDao().first, false, true, new WatchHistoryAction(0));
        BlockingMultiObserver watchHistoryObserver = new BlockingMultiObserver();
        watchHistoryClear.subscribe(watchHistoryObserver);
        watchHistoryObserver.blockingGet();
        Completable episodeHistoryClear = RxRoom.createCompletable((RoomDatabase) database.getEpisodeWatchHistoryDao().database, false, true, new DbQueryTask(7));
        BlockingMultiObserver episodeHistoryObserver = new BlockingMultiObserver();
        episodeHistoryClear.subscribe(episodeHistoryObserver);
        episodeHistoryObserver.blockingGet();
        Completable liveHistoryClear = RxRoom.createCompletable((RoomDatabase) database.getLiveStreamHistoryDao().primary, false, true, new DbQueryTask(16));
        BlockingMultiObserver liveHistoryObserver = new BlockingMultiObserver();
        liveHistoryClear.subscribe(liveHistoryObserver);
        liveHistoryObserver.blockingGet();
    }

    @Override
    public final void clearAllData() {
        app.runnable.AppTask clearTask = new app.runnable.AppTask(20, this);
        // Runs the clearing task in one transaction: if it throws, its changes roll back and the
        // exception propagates.
        database.runInTransaction(clearTask);
    }

    // Removes every category except the favourites and history ones, in one transaction
    @Override
    public final void clearCategories() {
        // All three tasks share the one connection and transaction that performBlocking opens, so
        // an exception from any rolls back the ones before it; the block returns the last task's
        // result.
        DBUtil.performBlocking(database, false, true, connection -> {
            new DbQueryTask(10).invoke(connection);
            new DbQueryTask(18).invoke(connection);
            return new DbQueryTask(24).invoke(connection);
        });
    }

    // Replaces the stored programme guide with the given programmes, in one transaction
    @Override
    public final void saveEpgPrograms(List programs) {
        EpgProgramDao epgProgramDao = database.getEpgProgramDao();
        // Because delete and insert share one transaction, a failed insert rolls back the delete
        // and the previous guide remains. There is no empty-list early return here, so an empty
        // list clears the guide. The list is copied before the write, and a null list throws
        // NullPointerException.
        DBUtil.performBlocking((AppDatabase_Impl) epgProgramDao.primary, false, true, connection -> {
            new DbQueryTask(6).invoke(connection);
            return new WriteDispatcher(epgProgramDao, 0, new ArrayList(programs)).invoke(connection);
        });
    }
}
