/*
 * Runs one of ten fixed SQLite reads, over episode watch history, live streams, movies and series,
 * as a function object that takes an open SQLiteConnection and returns a mapped result. The
 * constructor fixes which query runs and the one text value bound to its single placeholder.
 * invoke then prepares that statement, binds the value, steps through the rows, maps columns into
 * model objects or boxed scalars, and closes the statement in a finally block. No state changes
 * after construction, so an instance can be invoked repeatedly and runs the same query each time.
 * Several of the queries join item_settings_table to add favourite and watched flags, or to apply
 * a custom sort order that takes precedence over the stored viewOrder.
 */
package app.data.store;

import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.Series;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Function1 is used as a raw type, so invoke receives a plain Object and casts it to
 * SQLiteConnection in every branch; passing any other type throws ClassCastException when the
 * statement is prepared.
 */
public final class DatabaseQuery implements Function1 {
   /**
    * Values 0 to 8 each pick a distinct query; any other value, for example 9 or -1, falls through
    * to the default series count.
    */
   public final int queryType;
   /**
    * Bound as parameter 1 of every query; when null, SQL NULL is bound instead, and comparisons or
    * LIKE against NULL match no row.
    */
   public final String queryArgument;

   /**
    * The argument order is the text value first, then the query selector, which is the reverse of
    * the field declaration order.
    */
   public DatabaseQuery(String queryArgument, int queryType) {
      this.queryType = queryType;
      this.queryArgument = queryArgument;
   }

   // Runs the query selected by queryType, binding queryArgument to its single parameter.
   @Override
   public final Object invoke(Object connection) {
      switch(this.queryType) {
      case 0: {
         // Only in-progress episodes count: the row must have watchPercent strictly between 0 and
         // 100, so an episode stored at 0 or at 100 yields null exactly as if it had no history
         // row.
         SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare("SELECT contentPosition FROM episode_watch_history_table WHERE episodeId = ? AND watchPercent > 0 AND watchPercent < 100 LIMIT 1");
         try {
            if (this.queryArgument == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, this.queryArgument);
            }

            // step() is false when no row matches; the isNull check stops a stored NULL position
            // from being returned as 0 by getLong, so the caller gets null in both cases.
            return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
         } finally {
            // The finally block closes the statement whether the branch returns normally or
            // throws, and it runs after the return value has been computed.
            _stmt.close();
         }
      }
      case 1: {
         SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare("SELECT * FROM episode_watch_history_table WHERE episodeId = ? LIMIT 1");
         EpisodeWatchHistory _result;
         try {
            if (this.queryArgument == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, this.queryArgument);
            }

            // SELECT * gives columns in table-definition order, so each index is looked up by name
            // rather than hard-coded by position.
            int _columnIndexOfEpisodeId = SQLiteStatementUtil.getColumnIndex(_stmt, "episodeId");
            int _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndex(_stmt, "seriesId");
            int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndex(_stmt, "seasonId");
            int _columnIndexOfWatchPercent = SQLiteStatementUtil.getColumnIndex(_stmt, "watchPercent");
            int _columnIndexOfContentPosition = SQLiteStatementUtil.getColumnIndex(_stmt, "contentPosition");
            int _columnIndexOfLastWatchedTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "lastWatchedTimestamp");
            // Left null so that a missing episode returns null rather than an empty object.
            _result = null;
            if (_stmt.step()) {
               String _tmpEpisodeId = _stmt.isNull(_columnIndexOfEpisodeId) ? null : _stmt.getText(_columnIndexOfEpisodeId);
               String _tmpSeriesId = _stmt.isNull(_columnIndexOfSeriesId) ? null : _stmt.getText(_columnIndexOfSeriesId);
               String _tmpSeasonId = _stmt.isNull(_columnIndexOfSeasonId) ? null : _stmt.getText(_columnIndexOfSeasonId);
               // watchPercent, contentPosition and lastWatchedTimestamp are read without a null
               // check, so a NULL in any of them is read as 0.
               int _tmpWatchPercent = (int)_stmt.getLong(_columnIndexOfWatchPercent);
               long _tmpContentPosition = _stmt.getLong(_columnIndexOfContentPosition);
               long _tmpLastWatchedTimestamp = _stmt.getLong(_columnIndexOfLastWatchedTimestamp);
               _result = new EpisodeWatchHistory(_tmpEpisodeId, _tmpSeriesId, _tmpSeasonId, _tmpWatchPercent, _tmpContentPosition, _tmpLastWatchedTimestamp);
            }
         } finally {
            _stmt.close();
         }

         return _result;
      }
      case 2: {
         // EXISTS always produces exactly one row holding 0 or 1. A missing episode, or a null
         // argument, therefore gives false rather than null.
         SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare("SELECT EXISTS( SELECT 1 from episode_watch_history_table WHERE episodeId = ?)");
         Boolean _result;
         try {
            if (this.queryArgument == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, this.queryArgument);
            }

            _result = null;
            if (_stmt.step()) {
               // For example, a stored value of 1 becomes Integer 1 and then true on the next
               // line, while 0 becomes false.
               Integer _tmp = _stmt.isNull(0) ? null : Integer.valueOf((int)_stmt.getLong(0));
               if (_tmp != null) {
                  _result = _tmp.intValue() != 0;
               }
            }
         } finally {
            _stmt.close();
         }

         return _result;
      }
      case 3: {
         // Lists one category's channels with a favourite flag from a LEFT JOIN. channelId is cast
         // to TEXT to match the text itemId in the settings table. The ORDER BY uses a
         // custom_order itemValue cast to REAL when one exists, and otherwise viewOrder. For
         // example, a custom value of '2.5' sorts between channels with viewOrder 2 and 3.
         SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare("SELECT l.channelId, l.streamDisplayName, l.categoryId, l.streamIcon, l.viewOrder, l.tvArchive, l.hasEPG, l.streamUrl, l.epgChannelId, CASE WHEN f.itemId IS NOT NULL THEN 1 ELSE 0 END as isFavorite FROM live_table l LEFT JOIN item_settings_table f ON f.itemId = CAST(l.channelId AS TEXT)   AND f.itemGroup = 'item_group_live_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' WHERE l.categoryId = ? ORDER BY COALESCE(  CAST((SELECT itemValue FROM item_settings_table         WHERE itemId = CAST(l.channelId AS TEXT)         AND itemGroup = 'item_group_live_stream'         AND itemType = 'item_type_custom_order') AS REAL),   CAST(l.viewOrder AS REAL)) ASC");
         ArrayList<LiveStream> _result;
         try {
            if (this.queryArgument == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, this.queryArgument);
            }

            _result = new ArrayList<>();
            while(_stmt.step()) {
               // Columns are read by position 0 to 9, which follows the explicit select list.
               // Reordering or adding columns in the SQL means updating these indices to match.
               Integer _tmpChannelId = _stmt.isNull(0) ? null : Integer.valueOf((int)_stmt.getLong(0));
               String _tmpStreamDisplayName = _stmt.isNull(1) ? null : _stmt.getText(1);
               Integer _tmpCategoryId = _stmt.isNull(2) ? null : Integer.valueOf((int)_stmt.getLong(2));
               String _tmpStreamIcon = _stmt.isNull(3) ? null : _stmt.getText(3);
               Integer _tmpViewOrder = _stmt.isNull(4) ? null : Integer.valueOf((int)_stmt.getLong(4));
               // tvArchive and hasEPG are read without a null check, so NULL becomes 0.
               int _tmpTvArchive = (int)_stmt.getLong(5);
               int _tmpHasEpg = (int)_stmt.getLong(6);
               String _tmpStreamUrl = _stmt.isNull(7) ? null : _stmt.getText(7);
               String _tmpEpgChannelId = _stmt.isNull(8) ? null : _stmt.getText(8);
               // The CASE expression only ever yields 0 or 1, so no null check is needed.
               int _tmpIsFavorite = (int)_stmt.getLong(9);
               _result.add(new LiveStream(_tmpChannelId, _tmpStreamDisplayName, _tmpCategoryId, _tmpStreamIcon, _tmpViewOrder, _tmpTvArchive, _tmpHasEpg, _tmpStreamUrl, _tmpEpgChannelId, _tmpIsFavorite));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      }
      case 4: {
         // Substring search on display name: an argument of news makes the pattern '%news%'.
         // SQLite LIKE ignores ASCII case by default, and any % or _ inside the argument also acts
         // as a wildcard. The rows come back in no specified order.
         SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare("SELECT * FROM live_table WHERE streamDisplayName LIKE '%' || ? || '%'");
         ArrayList<LiveStream> _result;
         try {
            if (this.queryArgument == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, this.queryArgument);
            }

            // As with the other SELECT * query, columns are found by name, including isFavorite.
            int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndex(_stmt, "channelId");
            int _columnIndexOfStreamDisplayName = SQLiteStatementUtil.getColumnIndex(_stmt, "streamDisplayName");
            int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryId");
            int _columnIndexOfStreamIcon = SQLiteStatementUtil.getColumnIndex(_stmt, "streamIcon");
            int _columnIndexOfViewOrder = SQLiteStatementUtil.getColumnIndex(_stmt, "viewOrder");
            int _columnIndexOfTvArchive = SQLiteStatementUtil.getColumnIndex(_stmt, "tvArchive");
            int _columnIndexOfHasEpg = SQLiteStatementUtil.getColumnIndex(_stmt, "hasEPG");
            int _columnIndexOfStreamUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "streamUrl");
            int _columnIndexOfEpgChannelId = SQLiteStatementUtil.getColumnIndex(_stmt, "epgChannelId");
            int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndex(_stmt, "isFavorite");
            // The list is created before stepping, so no match returns an empty list and never
            // null.
            _result = new ArrayList<>();
            while(_stmt.step()) {
               Integer _tmpChannelId = _stmt.isNull(_columnIndexOfChannelId) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfChannelId));
               String _tmpStreamDisplayName = _stmt.isNull(_columnIndexOfStreamDisplayName) ? null : _stmt.getText(_columnIndexOfStreamDisplayName);
               Integer _tmpCategoryId = _stmt.isNull(_columnIndexOfCategoryId) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfCategoryId));
               String _tmpStreamIcon = _stmt.isNull(_columnIndexOfStreamIcon) ? null : _stmt.getText(_columnIndexOfStreamIcon);
               Integer _tmpViewOrder = _stmt.isNull(_columnIndexOfViewOrder) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfViewOrder));
               int _tmpTvArchive = (int)_stmt.getLong(_columnIndexOfTvArchive);
               int _tmpHasEpg = (int)_stmt.getLong(_columnIndexOfHasEpg);
               String _tmpStreamUrl = _stmt.isNull(_columnIndexOfStreamUrl) ? null : _stmt.getText(_columnIndexOfStreamUrl);
               String _tmpEpgChannelId = _stmt.isNull(_columnIndexOfEpgChannelId) ? null : _stmt.getText(_columnIndexOfEpgChannelId);
               int _tmpIsFavorite = (int)_stmt.getLong(_columnIndexOfIsFavorite);
               _result.add(new LiveStream(_tmpChannelId, _tmpStreamDisplayName, _tmpCategoryId, _tmpStreamIcon, _tmpViewOrder, _tmpTvArchive, _tmpHasEpg, _tmpStreamUrl, _tmpEpgChannelId, _tmpIsFavorite));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      }
      case 5: {
         // Title search over movies. Two separate LEFT JOINs to the same settings table, aliased f
         // and w, each keep only item_action_true rows, so a movie gets favourite and watched
         // flags independently. Here m.id is joined directly without a cast.
         SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare("SELECT m.id, m.title, m.categoryId, m.icon, m.viewOrder, m.rating, m.streamUrl, m.containerExtension, m.added, CASE WHEN f.itemId IS NOT NULL THEN 1 ELSE 0 END as favorite, CASE WHEN w.itemId IS NOT NULL THEN 1 ELSE 0 END as watched FROM movie_table m LEFT JOIN item_settings_table f ON f.itemId = m.id   AND f.itemGroup = 'item_group_movie_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' LEFT JOIN item_settings_table w ON w.itemId = m.id   AND w.itemGroup = 'item_group_movie_stream'   AND w.itemType = 'item_type_movies_watched'   AND w.itemValue = 'item_action_true' WHERE m.title LIKE '%' || ? || '%'");
         ArrayList<Movie> _result;
         try {
            if (this.queryArgument == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, this.queryArgument);
            }

            _result = new ArrayList<>();
            while(_stmt.step()) {
               // Every movie column except added is read as nullable text, including viewOrder and
               // rating.
               String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
               String _tmpTitle = _stmt.isNull(1) ? null : _stmt.getText(1);
               String _tmpCategoryId = _stmt.isNull(2) ? null : _stmt.getText(2);
               String _tmpIcon = _stmt.isNull(3) ? null : _stmt.getText(3);
               String _tmpViewOrder = _stmt.isNull(4) ? null : _stmt.getText(4);
               String _tmpRating = _stmt.isNull(5) ? null : _stmt.getText(5);
               String _tmpStreamUrl = _stmt.isNull(6) ? null : _stmt.getText(6);
               String _tmpContainerExtension = _stmt.isNull(7) ? null : _stmt.getText(7);
               long _tmpAdded = _stmt.getLong(8);
               // Flags are turned into booleans here: 1 gives true and 0 gives false.
               boolean _tmpFavorite = (int)_stmt.getLong(9) != 0;
               boolean _tmpWatched = (int)_stmt.getLong(10) != 0;
               // The constructor order differs from the column order: favourite and watched come
               // before containerExtension and added.
               _result.add(new Movie(_tmpId, _tmpTitle, _tmpCategoryId, _tmpIcon, _tmpViewOrder, _tmpRating, _tmpStreamUrl, _tmpFavorite, _tmpWatched, _tmpContainerExtension, _tmpAdded));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      }
      case 6: {
         // Uses the same columns and joins as the title search, but filters by categoryId. It
         // sorts by the movie's custom_order setting as REAL, or else by viewOrder cast to REAL,
         // so a text viewOrder of '10' sorts after '9' rather than before it.
         SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare("SELECT m.id, m.title, m.categoryId, m.icon, m.viewOrder, m.rating, m.streamUrl, m.containerExtension, m.added, CASE WHEN f.itemId IS NOT NULL THEN 1 ELSE 0 END as favorite, CASE WHEN w.itemId IS NOT NULL THEN 1 ELSE 0 END as watched FROM movie_table m LEFT JOIN item_settings_table f ON f.itemId = m.id   AND f.itemGroup = 'item_group_movie_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' LEFT JOIN item_settings_table w ON w.itemId = m.id   AND w.itemGroup = 'item_group_movie_stream'   AND w.itemType = 'item_type_movies_watched'   AND w.itemValue = 'item_action_true' WHERE m.categoryId = ? ORDER BY COALESCE(  CAST((SELECT itemValue FROM item_settings_table         WHERE itemId = m.id         AND itemGroup = 'item_group_movie_stream'         AND itemType = 'item_type_custom_order') AS REAL),   CAST(m.viewOrder AS REAL)) ASC");
         ArrayList<Movie> _result;
         try {
            if (this.queryArgument == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, this.queryArgument);
            }

            _result = new ArrayList<>();
            while(_stmt.step()) {
               // The mapping is identical to the title search, so the two must change together if
               // the select list changes.
               String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
               String _tmpTitle = _stmt.isNull(1) ? null : _stmt.getText(1);
               String _tmpCategoryId = _stmt.isNull(2) ? null : _stmt.getText(2);
               String _tmpIcon = _stmt.isNull(3) ? null : _stmt.getText(3);
               String _tmpViewOrder = _stmt.isNull(4) ? null : _stmt.getText(4);
               String _tmpRating = _stmt.isNull(5) ? null : _stmt.getText(5);
               String _tmpStreamUrl = _stmt.isNull(6) ? null : _stmt.getText(6);
               String _tmpContainerExtension = _stmt.isNull(7) ? null : _stmt.getText(7);
               long _tmpAdded = _stmt.getLong(8);
               boolean _tmpFavorite = (int)_stmt.getLong(9) != 0;
               boolean _tmpWatched = (int)_stmt.getLong(10) != 0;
               _result.add(new Movie(_tmpId, _tmpTitle, _tmpCategoryId, _tmpIcon, _tmpViewOrder, _tmpRating, _tmpStreamUrl, _tmpFavorite, _tmpWatched, _tmpContainerExtension, _tmpAdded));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      }
      case 7: {
         // Title search over series with favourite and watched flags. The cast column is quoted
         // with backticks because CAST is an SQL keyword.
         SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare("SELECT s.id, s.title, s.icon, s.categoryId, s.genre, s.plot, s.`cast`, s.rating, s.director, s.releaseDate, s.viewOrder, s.lastModified, CASE WHEN f.itemId IS NOT NULL THEN 1 ELSE 0 END as favorite, CASE WHEN w.itemId IS NOT NULL THEN 1 ELSE 0 END as watched FROM series_table s LEFT JOIN item_settings_table f ON f.itemId = s.id   AND f.itemGroup = 'item_group_series_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' LEFT JOIN item_settings_table w ON w.itemId = s.id   AND w.itemGroup = 'item_group_series_stream'   AND w.itemType = 'item_type_series_watched'   AND w.itemValue = 'item_action_true' WHERE s.title LIKE '%' || ? || '%'");
         ArrayList<Series> _result;
         try {
            if (this.queryArgument == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, this.queryArgument);
            }

            _result = new ArrayList<>();
            while(_stmt.step()) {
               String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
               String _tmpTitle = _stmt.isNull(1) ? null : _stmt.getText(1);
               String _tmpIcon = _stmt.isNull(2) ? null : _stmt.getText(2);
               String _tmpCategoryId = _stmt.isNull(3) ? null : _stmt.getText(3);
               String _tmpGenre = _stmt.isNull(4) ? null : _stmt.getText(4);
               String _tmpPlot = _stmt.isNull(5) ? null : _stmt.getText(5);
               String _tmpCast = _stmt.isNull(6) ? null : _stmt.getText(6);
               String _tmpRating = _stmt.isNull(7) ? null : _stmt.getText(7);
               String _tmpDirector = _stmt.isNull(8) ? null : _stmt.getText(8);
               String _tmpReleaseDate = _stmt.isNull(9) ? null : _stmt.getText(9);
               // Unlike movies, the series viewOrder is read as an int without a null check, so
               // NULL becomes 0.
               int _tmpViewOrder = (int)_stmt.getLong(10);
               String _tmpLastModified = _stmt.isNull(11) ? null : _stmt.getText(11);
               boolean _tmpFavorite = (int)_stmt.getLong(12) != 0;
               boolean _tmpWatched = (int)_stmt.getLong(13) != 0;
               // lastModified is read from column 11 but passed last, after the two flags.
               _result.add(new Series(_tmpId, _tmpTitle, _tmpIcon, _tmpCategoryId, _tmpGenre, _tmpPlot, _tmpCast, _tmpRating, _tmpDirector, _tmpReleaseDate, _tmpViewOrder, _tmpFavorite, _tmpWatched, _tmpLastModified));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      }
      case 8: {
         // Category listing for series, ordered by the custom_order setting as REAL, falling back
         // to viewOrder, the same way as the movie and live category queries.
         SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare("SELECT s.id, s.title, s.icon, s.categoryId, s.genre, s.plot, s.`cast`, s.rating, s.director, s.releaseDate, s.viewOrder, s.lastModified, CASE WHEN f.itemId IS NOT NULL THEN 1 ELSE 0 END as favorite, CASE WHEN w.itemId IS NOT NULL THEN 1 ELSE 0 END as watched FROM series_table s LEFT JOIN item_settings_table f ON f.itemId = s.id   AND f.itemGroup = 'item_group_series_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' LEFT JOIN item_settings_table w ON w.itemId = s.id   AND w.itemGroup = 'item_group_series_stream'   AND w.itemType = 'item_type_series_watched'   AND w.itemValue = 'item_action_true' WHERE s.categoryId = ? ORDER BY COALESCE(  CAST((SELECT itemValue FROM item_settings_table         WHERE itemId = s.id         AND itemGroup = 'item_group_series_stream'         AND itemType = 'item_type_custom_order') AS REAL),   CAST(s.viewOrder AS REAL)) ASC");
         ArrayList<Series> _result;
         try {
            if (this.queryArgument == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, this.queryArgument);
            }

            _result = new ArrayList<>();
            while(_stmt.step()) {
               String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
               String _tmpTitle = _stmt.isNull(1) ? null : _stmt.getText(1);
               String _tmpIcon = _stmt.isNull(2) ? null : _stmt.getText(2);
               String _tmpCategoryId = _stmt.isNull(3) ? null : _stmt.getText(3);
               String _tmpGenre = _stmt.isNull(4) ? null : _stmt.getText(4);
               String _tmpPlot = _stmt.isNull(5) ? null : _stmt.getText(5);
               String _tmpCast = _stmt.isNull(6) ? null : _stmt.getText(6);
               String _tmpRating = _stmt.isNull(7) ? null : _stmt.getText(7);
               String _tmpDirector = _stmt.isNull(8) ? null : _stmt.getText(8);
               String _tmpReleaseDate = _stmt.isNull(9) ? null : _stmt.getText(9);
               // The column positions match the series title search, so both mappings share the
               // same index layout.
               int _tmpViewOrder = (int)_stmt.getLong(10);
               String _tmpLastModified = _stmt.isNull(11) ? null : _stmt.getText(11);
               boolean _tmpFavorite = (int)_stmt.getLong(12) != 0;
               boolean _tmpWatched = (int)_stmt.getLong(13) != 0;
               _result.add(new Series(_tmpId, _tmpTitle, _tmpIcon, _tmpCategoryId, _tmpGenre, _tmpPlot, _tmpCast, _tmpRating, _tmpDirector, _tmpReleaseDate, _tmpViewOrder, _tmpFavorite, _tmpWatched, _tmpLastModified));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      }
      default: {
         // Reached by any queryType outside 0 to 8. It counts the series in the given category.
         SQLiteStatement _stmt = ((SQLiteConnection)connection).prepare("SELECT COUNT(*) FROM series_table WHERE categoryId = ?");
         try {
            if (this.queryArgument == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, this.queryArgument);
            }

            // COUNT(*) always returns one non-null row, so this yields an Integer, which is 0 for
            // an empty category or a null argument.
            return _stmt.step() && !_stmt.isNull(0) ? Integer.valueOf((int)_stmt.getLong(0)) : null;
         } finally {
            _stmt.close();
         }
      }
      }
   }
}
