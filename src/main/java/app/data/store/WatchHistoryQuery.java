/*
 * Runs one of five statements on the SQLiteConnection passed to invoke, chosen by kind, with
 * primaryKey and secondaryKey as the two bound keys. Kind 0 lists episode history for a series and
 * season, newest first. Kinds 1 to 3 read watch_history_table by content id and type, returning a
 * resume position, an existence flag or the full WatchHistory. Any other kind deletes the matching
 * rows and returns Unit. Each branch closes its statement in a finally, and every failure leaves
 * through rethrow.
 */
package app.data.store;

import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.WatchHistory;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

public final class WatchHistoryQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Values outside 0 to 3 all reach the delete branch, so an unexpected kind removes rows rather
     * than failing.
     */
    public final int kind;
    /**
     * Series id for kind 0, content id for every other kind.
     */
    public final String primaryKey;
    /**
     * Season id for kind 0, content type for every other kind.
     */
    public final String secondaryKey;

    public WatchHistoryQuery(String primaryKey, String secondaryKey, int kind) {
        this.kind = kind;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    /**
     * obj must be an androidx SQLiteConnection; the cast throws otherwise.
     */
    @Override
    public final Object invoke(Object obj) {
        ArrayList histories;
        WatchHistory watchHistory;
        Boolean exists;
        Integer existsValue;
        try {
            switch (this.kind) {
                case 0:
                    // Builds a fresh list with one EpisodeWatchHistory per matching row, ordered
                    // by lastWatchedTimestamp descending. No match yields an empty list, never
                    // null.
                    androidx.sqlite.SQLiteStatement episodeStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM episode_watch_history_table WHERE seriesId = ? and seasonId = ? ORDER BY lastWatchedTimestamp DESC");
                    try {
                        String seriesId = this.primaryKey;
                        // Null keys bind as SQL NULL, and seriesId = NULL is never true, so a null
                        // series or season id gives an empty list.
                        if (seriesId == null) {
                            episodeStatement.bindNull(1);
                        } else {
                            episodeStatement.bindText(1, seriesId);
                        }
                        String seasonId = this.secondaryKey;
                        if (seasonId == null) {
                            episodeStatement.bindNull(2);
                        } else {
                            episodeStatement.bindText(2, seasonId);
                        }
                        // Columns are resolved by name once, before the row loop.
                        // getColumnIndexOrThrow throws if one is missing.
                        int episodeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(episodeStatement, "episodeId");
                        int episodeSeriesIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(episodeStatement, "seriesId");
                        int episodeSeasonIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(episodeStatement, "seasonId");
                        int episodeWatchPercentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(episodeStatement, "watchPercent");
                        int episodePositionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(episodeStatement, "contentPosition");
                        int episodeTimestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(episodeStatement, "lastWatchedTimestamp");
                        histories = new ArrayList();
                        while (episodeStatement.step()) {
                            // watchPercent, contentPosition and lastWatchedTimestamp are read as
                            // numbers with no null check, while the three id columns map SQL NULL
                            // to Java null.
                            histories.add(new EpisodeWatchHistory(episodeStatement.isNull(episodeIdColumn) ? null : episodeStatement.getText(episodeIdColumn), episodeStatement.isNull(episodeSeriesIdColumn) ? null : episodeStatement.getText(episodeSeriesIdColumn), episodeStatement.isNull(episodeSeasonIdColumn) ? null : episodeStatement.getText(episodeSeasonIdColumn), (int) episodeStatement.getLong(episodeWatchPercentColumn), episodeStatement.getLong(episodePositionColumn), episodeStatement.getLong(episodeTimestampColumn)));
                        }
                        return histories;
                    } finally {
                        episodeStatement.close();
                    }
                case 1:
                    // Returns the position only for partly watched content, where watchPercent
                    // lies strictly between 0 and 100. A row at 0 or 100, no row, or a NULL
                    // position gives null. For example, watchPercent 100 with position 5400
                    // returns null.
                    androidx.sqlite.SQLiteStatement positionStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT contentPosition FROM watch_history_table WHERE contentId = ? AND contentType = ? AND watchPercent > 0 AND watchPercent < 100 LIMIT 1");
                    try {
                        String positionContentId = this.primaryKey;
                        if (positionContentId == null) {
                            positionStatement.bindNull(1);
                        } else {
                            positionStatement.bindText(1, positionContentId);
                        }
                        // secondaryKey is bound with bindText directly here and in kind 2, without
                        // the null branch that kinds 0, 3 and delete use.
                        positionStatement.bindText(2, this.secondaryKey);
                        return positionStatement.step() && !positionStatement.isNull(0) ? Long.valueOf(positionStatement.getLong(0)) : null;
                    } finally {
                        positionStatement.close();
                    }
                case 2:
                    androidx.sqlite.SQLiteStatement existsStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT EXISTS(SELECT 1 FROM watch_history_table WHERE contentId = ? AND contentType = ?)");
                    try {
                        String existsContentId = this.primaryKey;
                        if (existsContentId == null) {
                            existsStatement.bindNull(1);
                        } else {
                            existsStatement.bindText(1, existsContentId);
                        }
                        existsStatement.bindText(2, this.secondaryKey);
                        // EXISTS always yields one row with 0 or 1, so null is returned only if
                        // step finds no row or the value is NULL. A null content id binds as NULL,
                        // matches nothing and gives FALSE.
                        if (!existsStatement.step() || (existsValue = existsStatement.isNull(0) ? null : Integer.valueOf((int) existsStatement.getLong(0))) == null) {
                            return null;
                        }
                        exists = Boolean.valueOf(existsValue.intValue() != 0);
                        return exists;
                    } finally {
                        existsStatement.close();
                    }
                case 3:
                    // LIMIT 1 without ORDER BY takes whichever matching row SQLite reaches first.
                    // Null is returned when none matches.
                    androidx.sqlite.SQLiteStatement historyStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM watch_history_table WHERE contentId = ? AND contentType = ? LIMIT 1");
                    try {
                        String queryContentId = this.primaryKey;
                        if (queryContentId == null) {
                            historyStatement.bindNull(1);
                        } else {
                            historyStatement.bindText(1, queryContentId);
                        }
                        String queryContentType = this.secondaryKey;
                        if (queryContentType == null) {
                            historyStatement.bindNull(2);
                        } else {
                            historyStatement.bindText(2, queryContentType);
                        }
                        // All fifteen columns are resolved by name before stepping, so the mapping
                        // does not depend on their order in SELECT *.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "id");
                        int contentIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "contentId");
                        int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "title");
                        int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "categoryId");
                        int backdropColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "backdrop");
                        int iconColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "icon");
                        int ratingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "rating");
                        int genreColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "genre");
                        int contentTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "contentType");
                        int watchPercentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "watchPercent");
                        int contentPositionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "contentPosition");
                        int lastWatchedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "lastWatchedTimestamp");
                        int lastEpisodeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "lastEpisodeId");
                        int seasonIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "seasonId");
                        int episodeNumColumn = SQLiteStatementUtil.getColumnIndexOrThrow(historyStatement, "episodeNum");
                        if (historyStatement.step()) {
                            String contentId = historyStatement.isNull(contentIdColumn) ? null : historyStatement.getText(contentIdColumn);
                            String title = historyStatement.isNull(titleColumn) ? null : historyStatement.getText(titleColumn);
                            String categoryId = historyStatement.isNull(categoryIdColumn) ? null : historyStatement.getText(categoryIdColumn);
                            String backdrop = historyStatement.isNull(backdropColumn) ? null : historyStatement.getText(backdropColumn);
                            String icon = historyStatement.isNull(iconColumn) ? null : historyStatement.getText(iconColumn);
                            String rating = historyStatement.isNull(ratingColumn) ? null : historyStatement.getText(ratingColumn);
                            String genre = historyStatement.isNull(genreColumn) ? null : historyStatement.getText(genreColumn);
                            String contentType = historyStatement.isNull(contentTypeColumn) ? null : historyStatement.getText(contentTypeColumn);
                            // watchPercent is narrowed from long to int. It and
                            // lastWatchedTimestamp go to the constructor, and the rest are set
                            // afterwards.
                            int watchPercent = (int) historyStatement.getLong(watchPercentColumn);
                            long lastWatched = historyStatement.getLong(lastWatchedColumn);
                            watchHistory = new WatchHistory(contentId, title, categoryId, backdrop, icon, rating, genre, contentType, watchPercent, lastWatched);
                            // id, contentPosition and the episode fields are not constructor
                            // arguments, so they are applied through setters. lastEpisodeId,
                            // seasonId and episodeNum keep SQL NULL as null.
                            watchHistory.setId(historyStatement.getLong(idColumn));
                            watchHistory.setContentPosition(historyStatement.getLong(contentPositionColumn));
                            watchHistory.setLastEpisodeId(historyStatement.isNull(lastEpisodeIdColumn) ? null : historyStatement.getText(lastEpisodeIdColumn));
                            watchHistory.setSeasonId(historyStatement.isNull(seasonIdColumn) ? null : historyStatement.getText(seasonIdColumn));
                            watchHistory.setEpisodeNum(historyStatement.isNull(episodeNumColumn) ? null : historyStatement.getText(episodeNumColumn));
                        } else {
                            watchHistory = null;
                        }
                        return watchHistory;
                    } finally {
                        historyStatement.close();
                    }
                default:
                    // Null keys bind as SQL NULL, which never compares equal, so a null content id
                    // or type deletes no rows at all.
                    androidx.sqlite.SQLiteStatement deleteStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM watch_history_table WHERE contentId = ? AND contentType = ?");
                    try {
                        String deleteContentId = this.primaryKey;
                        if (deleteContentId == null) {
                            deleteStatement.bindNull(1);
                        } else {
                            deleteStatement.bindText(1, deleteContentId);
                        }
                        String deleteContentType = this.secondaryKey;
                        if (deleteContentType == null) {
                            deleteStatement.bindNull(2);
                        } else {
                            deleteStatement.bindText(2, deleteContentType);
                        }
                        // Unit.INSTANCE is returned whether or not any row was deleted.
                        deleteStatement.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        deleteStatement.close();
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from closing a statement through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
