/*
 * Runs one of many fixed database operations, chosen by the integer code stored at construction,
 * on the single argument passed to invoke. Most codes expect a SQLite connection. They prepare one
 * SQL statement, step through it, map each row into a model object or run a delete, and close the
 * statement in a finally block. A few codes take a prepared statement, a coroutine context element
 * or an error object instead. Many queries share item_settings_table, whose itemGroup, itemType
 * and itemValue columns mark favourites, locks, watched items and custom ordering. The only state
 * is the code itself, so each call prepares and releases its own statement and one instance can be
 * reused for repeated calls.
 */
package app.db.query;

import android.os.Process;

import com.britetro.falconprotv.data.model.FavModel;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.data.model.epg.EpgProgram;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Database callback; {@link #queryType} selects which query or cleanup statement runs on the argument.
 */
public final class DbQueryTask implements kotlin.jvm.functions.Function1 {
    /**
     * Read only by the switch in invoke. Codes 0 to 27 have their own cases. Any other value,
     * including negatives or 28, falls through to the default branch, which deletes non-favourite
     * series.
     */
    public final int queryType;

    /**
     * Nothing besides the code is stored, so the same instance gives the same kind of work on
     * every invoke.
     */
    public DbQueryTask(int queryType) {
        this.queryType = queryType;
    }

    public DbQueryTask(int queryType, Object obj) {
        this.queryType = queryType;
    }

    /**
     * The runtime type expected for obj depends on queryType, and a mismatched argument fails at
     * the cast with a ClassCastException. The result type also varies by case: a Boolean, an
     * unmodifiable Set, a List of model objects, an Integer count, null, or Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        ArrayList results;
        switch (this.queryType) {
            case 0:
                Intrinsics.checkNotNullParameter((QueryConfig) obj, "config");
                throw new NotImplementedError();
            // One step advances the caller's statement by one row and reports whether a row was
            // produced. The statement is not closed here, so its owner must close it.
            case 1:
                androidx.sqlite.SQLiteStatement it = (androidx.sqlite.SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(it.step());
            case 2:
                androidx.sqlite.SQLiteStatement statement = (androidx.sqlite.SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                // Collects the first column of every remaining row as an Integer. The long is
                // narrowed with an int cast, so ids beyond the int range wrap. Because the result
                // is wrapped as a Set, an id that appears on several rows is kept once.
                qa.i_2 ids = new qa.i_2();
                while (statement.step()) {
                    ids.add(Integer.valueOf((int) statement.getLong(0)));
                }
                // The caller receives a read-only view and cannot add or remove ids.
                return Collections.unmodifiableSet(ids);
            case 3:
                // Corruption handler: falls back to an empty preferences instance
                c1.b_2 exception = (c1.b_2) obj;
                // A null argument throws here, before any other step runs.
                Intrinsics.checkNotNullParameter(exception, "ex");
                Reflection.getOrCreateKotlinClass(prefs.PreferencesStore.class).getSimpleName();
                Process.myPid();
                return new g1.b_2(true);
            case 4:
                // Acts as a filter over context elements. It returns the element only when it is
                // an f2.f0_2, and null for every other element type instead of failing the cast.
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                return element instanceof f2.f0_2 ? (f2.f0_2) element : null;
            case 5:
                // Rows come back grouped by channelId and, within each channel, by ascending start
                // time. For example, stored rows (B,100), (A,200), (A,50) are returned as (A,50),
                // (A,200), (B,100).
                androidx.sqlite.SQLiteStatement epgStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM epg_program_table ORDER BY channelId, startTimestamp ASC");
                try {
                    // Column positions are looked up by name once, before the loop, because SELECT
                    // * does not fix the column order in the query text. A missing column throws
                    // here, and the finally block still closes the statement.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(epgStatement, "id");
                    int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(epgStatement, "channelId");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(epgStatement, "title");
                    int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(epgStatement, "description");
                    int startIndex = SQLiteStatementUtil.getColumnIndexOrThrow(epgStatement, "startTimestamp");
                    int stopIndex = SQLiteStatementUtil.getColumnIndexOrThrow(epgStatement, "stopTimestamp");
                    results = new ArrayList();
                    while (epgStatement.step()) {
                        // Text columns are checked with isNull so a SQL NULL becomes a Java null.
                        // The two timestamps are passed straight from getLong.
                        String channelId = epgStatement.isNull(channelIdIndex) ? null : epgStatement.getText(channelIdIndex);
                        String title = epgStatement.isNull(titleIndex) ? null : epgStatement.getText(titleIndex);
                        String description = epgStatement.isNull(descriptionIndex) ? null : epgStatement.getText(descriptionIndex);
                        EpgProgram epgProgram = new EpgProgram(channelId, title, description, epgStatement.getLong(startIndex), epgStatement.getLong(stopIndex));
                        // The id is assigned after construction because the constructor takes no
                        // id, and the database long is narrowed to int.
                        epgProgram.id = (int) epgStatement.getLong(idIndex);
                        results.add(epgProgram);
                    }
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a row
                    // mapping throws.
                    epgStatement.close();
                }
                return results;
            case 6:
                // Clears every EPG row. The one step executes the DELETE, and null is returned
                // because there is no result to report.
                androidx.sqlite.SQLiteStatement deleteEpgStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM epg_program_table");
                try {
                    deleteEpgStatement.step();
                } finally {
                    deleteEpgStatement.close();
                }
                return null;
            case 7:
                // Clears all episode history. This branch returns Unit rather than null, unlike
                // the other whole-table deletes such as case 6.
                androidx.sqlite.SQLiteStatement deleteEpisodeHistoryStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM episode_watch_history_table");
                try {
                    deleteEpisodeHistoryStatement.step();
                } finally {
                    deleteEpisodeHistoryStatement.close();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                // Merges favourite series and favourite movies into one list. The literal type
                // column tells them apart. ORDER BY applies to the whole UNION ALL, so a series
                // favourited at timestamp 500 comes before a movie favourited at 300.
                androidx.sqlite.SQLiteStatement favouritesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT 'series' AS type, s.id, s.title, s.icon, s.rating, ist.timestamp FROM series_table s INNER JOIN item_settings_table ist ON ist.itemId = s.id AND ist.itemGroup = 'item_group_series_stream' AND ist.itemType = 'item_type_favourite' AND ist.itemValue = 'item_action_true' UNION ALL SELECT 'movie' AS type, m.id, m.title, m.icon, m.rating, ist.timestamp FROM movie_table m INNER JOIN item_settings_table ist ON ist.itemId = m.id AND ist.itemGroup = 'item_group_movie_stream' AND ist.itemType = 'item_type_favourite' AND ist.itemValue = 'item_action_true' ORDER BY timestamp DESC");
                try {
                    results = new ArrayList();
                    while (favouritesStatement.step()) {
                        // Columns are read by position: 0 type, 1 id, 2 title, 3 icon, 4 rating, 5
                        // timestamp. Only the timestamp becomes a nullable Long, and the rest are
                        // nullable text.
                        results.add(new FavModel(favouritesStatement.isNull(0) ? null : favouritesStatement.getText(0), favouritesStatement.isNull(1) ? null : favouritesStatement.getText(1), favouritesStatement.isNull(2) ? null : favouritesStatement.getText(2), favouritesStatement.isNull(3) ? null : favouritesStatement.getText(3), favouritesStatement.isNull(4) ? null : favouritesStatement.getText(4), favouritesStatement.isNull(5) ? null : Long.valueOf(favouritesStatement.getLong(5))));
                    }
                } finally {
                    favouritesStatement.close();
                }
                return results;
            case 9:
                // Ids -1 and -2 are always included. Any other category is kept only if at least
                // one live_table row points to it, so empty categories are dropped. Sorting puts
                // -2 first, then -1, then the rest by their custom-order value or, if none exists,
                // by viewOrder. Both are cast to REAL, so '10' sorts after '9' and a custom '2.5'
                // sorts before a viewOrder of 3. isLocked is 1 only when a matching lock row
                // exists.
                androidx.sqlite.SQLiteStatement liveCategoriesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT LC.id, LC.categoryName, LC.viewOrder, CASE WHEN ITS.id IS NULL THEN 0 ELSE 1 END AS isLocked, LC.parent, LC.categoryIcon FROM liveCat_table AS LC LEFT JOIN item_settings_table AS ITS ON ITS.itemId = LC.id   AND ITS.itemGroup = 'item_group_live_category'   AND ITS.itemType = 'item_type_lock'   AND ITS.itemValue = 'item_action_true' LEFT JOIN item_settings_table AS CO ON CO.itemId = LC.id   AND CO.itemGroup = 'item_group_live_category'   AND CO.itemType = 'item_type_custom_order' WHERE LC.id IN ('-1','-2')    OR EXISTS (SELECT 1 FROM live_table WHERE categoryId = LC.id) ORDER BY CASE LC.id WHEN '-2' THEN 0 WHEN '-1' THEN 1 ELSE 2 END ASC, COALESCE(  CAST(CO.itemValue AS REAL),   CAST(LC.viewOrder AS REAL)) ASC");
                try {
                    results = new ArrayList();
                    while (liveCategoriesStatement.step()) {
                        // isLocked (column 3) is turned into a Boolean from a nonzero int, and
                        // parent (column 4) becomes an Integer. Every column keeps SQL NULL as
                        // null.
                        results.add(new LiveCategory(liveCategoriesStatement.isNull(0) ? null : liveCategoriesStatement.getText(0), liveCategoriesStatement.isNull(1) ? null : liveCategoriesStatement.getText(1), liveCategoriesStatement.isNull(2) ? null : liveCategoriesStatement.getText(2), liveCategoriesStatement.isNull(3) ? null : Boolean.valueOf(((int) liveCategoriesStatement.getLong(3)) != 0), liveCategoriesStatement.isNull(4) ? null : Integer.valueOf((int) liveCategoriesStatement.getLong(4)), liveCategoriesStatement.isNull(5) ? null : liveCategoriesStatement.getText(5)));
                    }
                } finally {
                    liveCategoriesStatement.close();
                }
                return results;
            case 10:
                // The reserved ids -1 and -2 survive, so those fixed entries remain after a
                // reload.
                androidx.sqlite.SQLiteStatement deleteLiveCategoriesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM liveCat_table WHERE id NOT IN ('-1', '-2')");
                try {
                    deleteLiveCategoriesStatement.step();
                } finally {
                    deleteLiveCategoriesStatement.close();
                }
                return null;
            case 11:
                // COUNT(*) without GROUP BY yields a single row, so the LIMIT does not cap the
                // number counted. The reserved ids are excluded from the total.
                androidx.sqlite.SQLiteStatement liveCategoryCountStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM liveCat_table WHERE id NOT IN ('-1','-2') LIMIT 2");
                try {
                    // Returns null when no row comes back or the count column is NULL, and
                    // otherwise returns the count narrowed to int.
                    return liveCategoryCountStatement.step() ? liveCategoryCountStatement.isNull(0) ? null : Integer.valueOf((int) liveCategoryCountStatement.getLong(0)) : null;
                } finally {
                    liveCategoryCountStatement.close();
                }
            case 12:
                // Only channels with an active favourite row are returned. channelId is cast to
                // TEXT so it can match itemId in the settings table. Results are ordered by
                // channelId.
                androidx.sqlite.SQLiteStatement favouriteChannelsStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT l.* FROM live_table l INNER JOIN item_settings_table f ON f.itemId = CAST(l.channelId AS TEXT)   AND f.itemGroup = 'item_group_live_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' ORDER BY l.channelId");
                try {
                    // Because the query selects l.*, columns are resolved by name rather than by
                    // position. A missing column throws before any row is read.
                    int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouriteChannelsStatement, "channelId");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouriteChannelsStatement, "streamDisplayName");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouriteChannelsStatement, "categoryId");
                    int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouriteChannelsStatement, "streamIcon");
                    int viewOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouriteChannelsStatement, "viewOrder");
                    int tvArchiveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouriteChannelsStatement, "tvArchive");
                    int hasEpgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouriteChannelsStatement, "hasEPG");
                    int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouriteChannelsStatement, "streamUrl");
                    int epgChannelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouriteChannelsStatement, "epgChannelId");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouriteChannelsStatement, "isFavorite");
                    results = new ArrayList();
                    while (favouriteChannelsStatement.step()) {
                        // tvArchive, hasEPG and isFavorite are read as plain ints with no isNull
                        // check. The other columns map SQL NULL to null.
                        results.add(new LiveStream(favouriteChannelsStatement.isNull(channelIdIndex) ? null : Integer.valueOf((int) favouriteChannelsStatement.getLong(channelIdIndex)), favouriteChannelsStatement.isNull(nameIndex) ? null : favouriteChannelsStatement.getText(nameIndex), favouriteChannelsStatement.isNull(categoryIdIndex) ? null : Integer.valueOf((int) favouriteChannelsStatement.getLong(categoryIdIndex)), favouriteChannelsStatement.isNull(iconIndex) ? null : favouriteChannelsStatement.getText(iconIndex), favouriteChannelsStatement.isNull(viewOrderIndex) ? null : Integer.valueOf((int) favouriteChannelsStatement.getLong(viewOrderIndex)), (int) favouriteChannelsStatement.getLong(tvArchiveIndex), (int) favouriteChannelsStatement.getLong(hasEpgIndex), favouriteChannelsStatement.isNull(streamUrlIndex) ? null : favouriteChannelsStatement.getText(streamUrlIndex), favouriteChannelsStatement.isNull(epgChannelIdIndex) ? null : favouriteChannelsStatement.getText(epgChannelIdIndex), (int) favouriteChannelsStatement.getLong(favoriteIndex)));
                    }
                } finally {
                    favouriteChannelsStatement.close();
                }
                return results;
            case 13:
                androidx.sqlite.SQLiteStatement deleteLiveStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM live_table");
                try {
                    deleteLiveStatement.step();
                } finally {
                    deleteLiveStatement.close();
                }
                return null;
            case 14:
                // Returns every channel with no ORDER BY, so SQL does not fix the row order.
                androidx.sqlite.SQLiteStatement channelsStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM live_table");
                try {
                    int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(channelsStatement, "channelId");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(channelsStatement, "streamDisplayName");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(channelsStatement, "categoryId");
                    int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(channelsStatement, "streamIcon");
                    int viewOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(channelsStatement, "viewOrder");
                    int tvArchiveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(channelsStatement, "tvArchive");
                    int hasEpgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(channelsStatement, "hasEPG");
                    int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(channelsStatement, "streamUrl");
                    int epgChannelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(channelsStatement, "epgChannelId");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(channelsStatement, "isFavorite");
                    results = new ArrayList();
                    while (channelsStatement.step()) {
                        // Builds LiveStream rows the same way as the favourite-channel case, so a
                        // change to the constructor's arguments must be made in both places.
                        results.add(new LiveStream(channelsStatement.isNull(channelIdIndex) ? null : Integer.valueOf((int) channelsStatement.getLong(channelIdIndex)), channelsStatement.isNull(nameIndex) ? null : channelsStatement.getText(nameIndex), channelsStatement.isNull(categoryIdIndex) ? null : Integer.valueOf((int) channelsStatement.getLong(categoryIdIndex)), channelsStatement.isNull(iconIndex) ? null : channelsStatement.getText(iconIndex), channelsStatement.isNull(viewOrderIndex) ? null : Integer.valueOf((int) channelsStatement.getLong(viewOrderIndex)), (int) channelsStatement.getLong(tvArchiveIndex), (int) channelsStatement.getLong(hasEpgIndex), channelsStatement.isNull(streamUrlIndex) ? null : channelsStatement.getText(streamUrlIndex), channelsStatement.isNull(epgChannelIdIndex) ? null : channelsStatement.getText(epgChannelIdIndex), (int) channelsStatement.getLong(favoriteIndex)));
                    }
                } finally {
                    channelsStatement.close();
                }
                return results;
            case 15:
                // Follows the same single-row count pattern as case 11. The result is null only if
                // no row or a NULL count is returned.
                androidx.sqlite.SQLiteStatement liveHistoryCountStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM live_stream_history_table");
                try {
                    return liveHistoryCountStatement.step() ? liveHistoryCountStatement.isNull(0) ? null : Integer.valueOf((int) liveHistoryCountStatement.getLong(0)) : null;
                } finally {
                    liveHistoryCountStatement.close();
                }
            case 16:
                // Empties the live history table and returns Unit, matching the episode-history
                // delete rather than the null-returning deletes.
                androidx.sqlite.SQLiteStatement deleteLiveHistoryStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM live_stream_history_table");
                try {
                    deleteLiveHistoryStatement.step();
                } finally {
                    deleteLiveHistoryStatement.close();
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                // Unlike live categories, there is no EXISTS filter, so categories without items
                // are still returned. The reserved order is reversed: -1 first, then -2. The
                // custom order comes from a scalar subquery. If several custom-order rows exist
                // for one category, SQLite uses the first row that subquery yields.
                androidx.sqlite.SQLiteStatement movieCategoriesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT MC.catId, MC.catName, CASE WHEN ITS.id IS NULL THEN 0 ELSE 1 END AS isLocked, MC.catOrder, MC.parentId, MC.categoryIcon FROM movie_Cat_table AS MC LEFT JOIN item_settings_table AS ITS ON ITS.itemId = MC.catId   AND ITS.itemGroup = 'item_group_movie_category'   AND ITS.itemType = 'item_type_lock'   AND ITS.itemValue = 'item_action_true' ORDER BY CASE MC.catId WHEN '-1' THEN 0 WHEN '-2' THEN 1 ELSE 2 END ASC, COALESCE(  CAST((SELECT itemValue FROM item_settings_table         WHERE itemId = MC.catId         AND itemGroup = 'item_group_movie_category'         AND itemType = 'item_type_custom_order') AS REAL),   CAST(MC.catOrder AS REAL)) ASC");
                try {
                    results = new ArrayList();
                    while (movieCategoriesStatement.step()) {
                        // Here isLocked sits at column 2, while in the live-category query it sits
                        // at column 3. catOrder and parentId are kept as text.
                        results.add(new MovieCategory(movieCategoriesStatement.isNull(0) ? null : movieCategoriesStatement.getText(0), movieCategoriesStatement.isNull(1) ? null : movieCategoriesStatement.getText(1), movieCategoriesStatement.isNull(2) ? null : Boolean.valueOf(((int) movieCategoriesStatement.getLong(2)) != 0), movieCategoriesStatement.isNull(3) ? null : movieCategoriesStatement.getText(3), movieCategoriesStatement.isNull(4) ? null : movieCategoriesStatement.getText(4), movieCategoriesStatement.isNull(5) ? null : movieCategoriesStatement.getText(5)));
                    }
                } finally {
                    movieCategoriesStatement.close();
                }
                return results;
            case 18:
                // Keeps the reserved ids -1 and -2, just as the live and series category deletes
                // do.
                androidx.sqlite.SQLiteStatement deleteMovieCategoriesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM movie_Cat_table WHERE catId NOT IN ('-1', '-2')");
                try {
                    deleteMovieCategoriesStatement.step();
                } finally {
                    deleteMovieCategoriesStatement.close();
                }
                return null;
            case 19:
                // favorite and watched are fixed to 0 in the SQL, so these rows never reflect the
                // user's settings. The row count is supplied through the ? parameter.
                androidx.sqlite.SQLiteStatement latestMoviesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT m.id, m.title, m.categoryId, m.icon, m.viewOrder, m.rating, m.streamUrl, m.containerExtension, m.added, 0 as favorite, 0 as watched FROM movie_table m ORDER BY m.added DESC LIMIT ?");
                try {
                    // Parameters are 1-based. Binding 20 returns at most the 20 most recently
                    // added movies, newest first.
                    latestMoviesStatement.bindLong(1, 20L);
                    results = new ArrayList();
                    while (latestMoviesStatement.step()) {
                        // The constructor order differs from the column order. favorite (9) and
                        // watched (10) come before containerExtension (7), and added (8) is passed
                        // as a raw long with no null check.
                        results.add(new Movie(latestMoviesStatement.isNull(0) ? null : latestMoviesStatement.getText(0), latestMoviesStatement.isNull(1) ? null : latestMoviesStatement.getText(1), latestMoviesStatement.isNull(2) ? null : latestMoviesStatement.getText(2), latestMoviesStatement.isNull(3) ? null : latestMoviesStatement.getText(3), latestMoviesStatement.isNull(4) ? null : latestMoviesStatement.getText(4), latestMoviesStatement.isNull(5) ? null : latestMoviesStatement.getText(5), latestMoviesStatement.isNull(6) ? null : latestMoviesStatement.getText(6), ((int) latestMoviesStatement.getLong(9)) != 0, ((int) latestMoviesStatement.getLong(10)) != 0, latestMoviesStatement.isNull(7) ? null : latestMoviesStatement.getText(7), latestMoviesStatement.getLong(8)));
                    }
                } finally {
                    latestMoviesStatement.close();
                }
                return results;
            case 20:
                // favorite is fixed to 1 because the inner join keeps only favourited movies.
                // watched comes from the left join, so it is 0 when no watched row exists. The
                // ordering uses the custom order when present, otherwise viewOrder, both compared
                // as REAL.
                androidx.sqlite.SQLiteStatement favouriteMoviesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT m.id, m.title, m.categoryId, m.icon, m.viewOrder, m.rating, m.streamUrl, m.containerExtension, m.added, 1 as favorite, CASE WHEN w.itemId IS NOT NULL THEN 1 ELSE 0 END as watched FROM movie_table m INNER JOIN item_settings_table f ON f.itemId = m.id   AND f.itemGroup = 'item_group_movie_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' LEFT JOIN item_settings_table w ON w.itemId = m.id   AND w.itemGroup = 'item_group_movie_stream'   AND w.itemType = 'item_type_movies_watched'   AND w.itemValue = 'item_action_true' ORDER BY COALESCE(  CAST((SELECT itemValue FROM item_settings_table         WHERE itemId = m.id         AND itemGroup = 'item_group_movie_stream'         AND itemType = 'item_type_custom_order') AS REAL),   CAST(m.viewOrder AS REAL)) ASC");
                try {
                    results = new ArrayList();
                    while (favouriteMoviesStatement.step()) {
                        // Uses the same positional mapping as the latest-movies case. Columns 9
                        // and 10 become booleans by comparing against 0.
                        results.add(new Movie(favouriteMoviesStatement.isNull(0) ? null : favouriteMoviesStatement.getText(0), favouriteMoviesStatement.isNull(1) ? null : favouriteMoviesStatement.getText(1), favouriteMoviesStatement.isNull(2) ? null : favouriteMoviesStatement.getText(2), favouriteMoviesStatement.isNull(3) ? null : favouriteMoviesStatement.getText(3), favouriteMoviesStatement.isNull(4) ? null : favouriteMoviesStatement.getText(4), favouriteMoviesStatement.isNull(5) ? null : favouriteMoviesStatement.getText(5), favouriteMoviesStatement.isNull(6) ? null : favouriteMoviesStatement.getText(6), ((int) favouriteMoviesStatement.getLong(9)) != 0, ((int) favouriteMoviesStatement.getLong(10)) != 0, favouriteMoviesStatement.isNull(7) ? null : favouriteMoviesStatement.getText(7), favouriteMoviesStatement.getLong(8)));
                    }
                } finally {
                    favouriteMoviesStatement.close();
                }
                return results;
            case 21:
                // The inner join keeps only watched movies, and the left join adds the favourite
                // flag. Results are the 30 most recently watched, ordered by the watched row's
                // timestamp.
                androidx.sqlite.SQLiteStatement watchedMoviesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT m.id, m.title, m.categoryId, m.icon, m.viewOrder, m.rating, m.streamUrl, m.containerExtension, m.added, CASE WHEN f.itemId IS NOT NULL THEN 1 ELSE 0 END as favorite, CASE WHEN w.itemId IS NOT NULL THEN 1 ELSE 0 END as watched FROM movie_table m INNER JOIN item_settings_table w ON w.itemId = m.id   AND w.itemGroup = 'item_group_movie_stream'   AND w.itemType = 'item_type_movies_watched'   AND w.itemValue = 'item_action_true' LEFT JOIN item_settings_table f ON f.itemId = m.id   AND f.itemGroup = 'item_group_movie_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' ORDER BY w.timestamp DESC LIMIT 30");
                try {
                    results = new ArrayList();
                    while (watchedMoviesStatement.step()) {
                        results.add(new Movie(watchedMoviesStatement.isNull(0) ? null : watchedMoviesStatement.getText(0), watchedMoviesStatement.isNull(1) ? null : watchedMoviesStatement.getText(1), watchedMoviesStatement.isNull(2) ? null : watchedMoviesStatement.getText(2), watchedMoviesStatement.isNull(3) ? null : watchedMoviesStatement.getText(3), watchedMoviesStatement.isNull(4) ? null : watchedMoviesStatement.getText(4), watchedMoviesStatement.isNull(5) ? null : watchedMoviesStatement.getText(5), watchedMoviesStatement.isNull(6) ? null : watchedMoviesStatement.getText(6), ((int) watchedMoviesStatement.getLong(9)) != 0, ((int) watchedMoviesStatement.getLong(10)) != 0, watchedMoviesStatement.isNull(7) ? null : watchedMoviesStatement.getText(7), watchedMoviesStatement.getLong(8)));
                    }
                } finally {
                    watchedMoviesStatement.close();
                }
                return results;
            case 22:
                // Removes every movie that has no active favourite row. Favourited movies stay in
                // the table across a reload and keep their entries in the favourites queries.
                androidx.sqlite.SQLiteStatement deleteMoviesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM movie_table WHERE id NOT IN (SELECT itemId FROM item_settings_table WHERE itemGroup = 'item_group_movie_stream' AND itemType = 'item_type_favourite' AND itemValue = 'item_action_true')");
                try {
                    deleteMoviesStatement.step();
                } finally {
                    deleteMoviesStatement.close();
                }
                return null;
            case 23:
                // Follows the same shape as the movie-category query: -1 before -2, empty
                // categories included, and custom order or catOrder compared as REAL.
                androidx.sqlite.SQLiteStatement seriesCategoriesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT SC.catId, SC.catName, CASE WHEN ITS.id IS NULL THEN 0 ELSE 1 END AS isLocked, SC.catOrder, SC.parentId, SC.categoryIcon  FROM seriesCat_table AS SC LEFT JOIN item_settings_table AS ITS ON ITS.itemId = SC.catId   AND ITS.itemGroup = 'item_group_series_category'   AND ITS.itemType = 'item_type_lock'   AND ITS.itemValue = 'item_action_true' ORDER BY CASE SC.catId WHEN '-1' THEN 0 WHEN '-2' THEN 1 ELSE 2 END ASC, COALESCE(  CAST((SELECT itemValue FROM item_settings_table         WHERE itemId = SC.catId         AND itemGroup = 'item_group_series_category'         AND itemType = 'item_type_custom_order') AS REAL),   CAST(SC.catOrder AS REAL)) ASC");
                try {
                    results = new ArrayList();
                    while (seriesCategoriesStatement.step()) {
                        // isLocked at column 2 becomes a Boolean, and the remaining columns stay
                        // nullable text.
                        results.add(new SeriesCategory(seriesCategoriesStatement.isNull(0) ? null : seriesCategoriesStatement.getText(0), seriesCategoriesStatement.isNull(1) ? null : seriesCategoriesStatement.getText(1), seriesCategoriesStatement.isNull(2) ? null : Boolean.valueOf(((int) seriesCategoriesStatement.getLong(2)) != 0), seriesCategoriesStatement.isNull(3) ? null : seriesCategoriesStatement.getText(3), seriesCategoriesStatement.isNull(4) ? null : seriesCategoriesStatement.getText(4), seriesCategoriesStatement.isNull(5) ? null : seriesCategoriesStatement.getText(5)));
                    }
                } finally {
                    seriesCategoriesStatement.close();
                }
                return results;
            case 24:
                // Keeps the reserved ids -1 and -2 so those fixed entries are not removed.
                androidx.sqlite.SQLiteStatement deleteSeriesCategoriesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM seriesCat_table WHERE catId NOT IN ('-1', '-2')");
                try {
                    deleteSeriesCategoriesStatement.step();
                } finally {
                    deleteSeriesCategoriesStatement.close();
                }
                return null;
            case 25:
                // Counts series categories other than -1 and -2 in a single row. The result is
                // null only when no row comes back or the count is NULL.
                androidx.sqlite.SQLiteStatement seriesCategoryCountStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM seriesCat_table WHERE catId NOT IN ('-1', '-2')");
                try {
                    return seriesCategoryCountStatement.step() ? seriesCategoryCountStatement.isNull(0) ? null : Integer.valueOf((int) seriesCategoryCountStatement.getLong(0)) : null;
                } finally {
                    seriesCategoryCountStatement.close();
                }
            case 26:
                // lastModified is cast to INTEGER before sorting, so numeric text sorts by value:
                // '1000' comes before '900' in descending order, whereas a text sort would reverse
                // them. favorite and watched are fixed to 0, and the bound parameter limits the
                // result to 20 rows.
                androidx.sqlite.SQLiteStatement latestSeriesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT s.id, s.title, s.icon, s.categoryId, s.genre, s.plot, s.`cast`, s.rating, s.director, s.releaseDate, s.viewOrder, s.lastModified, 0 as favorite, 0 as watched FROM series_table s ORDER BY CAST(s.lastModified AS INTEGER) DESC LIMIT ?");
                try {
                    latestSeriesStatement.bindLong(1, 20L);
                    results = new ArrayList();
                    while (latestSeriesStatement.step()) {
                        // viewOrder (column 10) is read as a plain int with no null check. The
                        // flags come from columns 12 and 13, and lastModified (column 11) is
                        // passed last as nullable text.
                        results.add(new Series(latestSeriesStatement.isNull(0) ? null : latestSeriesStatement.getText(0), latestSeriesStatement.isNull(1) ? null : latestSeriesStatement.getText(1), latestSeriesStatement.isNull(2) ? null : latestSeriesStatement.getText(2), latestSeriesStatement.isNull(3) ? null : latestSeriesStatement.getText(3), latestSeriesStatement.isNull(4) ? null : latestSeriesStatement.getText(4), latestSeriesStatement.isNull(5) ? null : latestSeriesStatement.getText(5), latestSeriesStatement.isNull(6) ? null : latestSeriesStatement.getText(6), latestSeriesStatement.isNull(7) ? null : latestSeriesStatement.getText(7), latestSeriesStatement.isNull(8) ? null : latestSeriesStatement.getText(8), latestSeriesStatement.isNull(9) ? null : latestSeriesStatement.getText(9), (int) latestSeriesStatement.getLong(10), ((int) latestSeriesStatement.getLong(12)) != 0, ((int) latestSeriesStatement.getLong(13)) != 0, latestSeriesStatement.isNull(11) ? null : latestSeriesStatement.getText(11)));
                    }
                } finally {
                    latestSeriesStatement.close();
                }
                return results;
            case 27:
                // The inner join keeps only watched series, and the left join supplies the
                // favourite flag. Results are limited to the 30 most recent by the watched row's
                // timestamp.
                androidx.sqlite.SQLiteStatement watchedSeriesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT s.id, s.title, s.icon, s.categoryId, s.genre, s.plot, s.`cast`, s.rating, s.director, s.releaseDate, s.viewOrder, s.lastModified, CASE WHEN f.itemId IS NOT NULL THEN 1 ELSE 0 END as favorite, CASE WHEN w.itemId IS NOT NULL THEN 1 ELSE 0 END as watched FROM series_table s INNER JOIN item_settings_table w ON w.itemId = s.id   AND w.itemGroup = 'item_group_series_stream'   AND w.itemType = 'item_type_series_watched'   AND w.itemValue = 'item_action_true' LEFT JOIN item_settings_table f ON f.itemId = s.id   AND f.itemGroup = 'item_group_series_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' ORDER BY w.timestamp DESC LIMIT 30");
                try {
                    results = new ArrayList();
                    while (watchedSeriesStatement.step()) {
                        results.add(new Series(watchedSeriesStatement.isNull(0) ? null : watchedSeriesStatement.getText(0), watchedSeriesStatement.isNull(1) ? null : watchedSeriesStatement.getText(1), watchedSeriesStatement.isNull(2) ? null : watchedSeriesStatement.getText(2), watchedSeriesStatement.isNull(3) ? null : watchedSeriesStatement.getText(3), watchedSeriesStatement.isNull(4) ? null : watchedSeriesStatement.getText(4), watchedSeriesStatement.isNull(5) ? null : watchedSeriesStatement.getText(5), watchedSeriesStatement.isNull(6) ? null : watchedSeriesStatement.getText(6), watchedSeriesStatement.isNull(7) ? null : watchedSeriesStatement.getText(7), watchedSeriesStatement.isNull(8) ? null : watchedSeriesStatement.getText(8), watchedSeriesStatement.isNull(9) ? null : watchedSeriesStatement.getText(9), (int) watchedSeriesStatement.getLong(10), ((int) watchedSeriesStatement.getLong(12)) != 0, ((int) watchedSeriesStatement.getLong(13)) != 0, watchedSeriesStatement.isNull(11) ? null : watchedSeriesStatement.getText(11)));
                    }
                } finally {
                    watchedSeriesStatement.close();
                }
                return results;
            // Handles every queryType not listed above. It deletes each series with no active
            // favourite row, so favourited series survive just as favourite movies do in case 22.
            default:
                androidx.sqlite.SQLiteStatement deleteSeriesStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM series_table WHERE id NOT IN (SELECT itemId FROM item_settings_table WHERE itemGroup = 'item_group_series_stream' AND itemType = 'item_type_favourite' AND itemValue = 'item_action_true')");
                try {
                    deleteSeriesStatement.step();
                } finally {
                    deleteSeriesStatement.close();
                }
                return null;
        }
    }
}
