/*
 * Reads recent viewing history as a function applied to an open SQLite connection. invoke prepares
 * one query capped by limit, steps through every row, and returns the rows as a new list. The kind
 * chosen in the constructor picks the query: 0 returns live-channel history and any other value
 * returns watch history. Nothing is kept between calls, so one instance can be invoked again; each
 * call prepares and closes its own statement, and the connection itself is never closed here.
 */
package app.data.store;

import com.britetro.falconprotv.data.model.LiveStreamHistory;
import com.britetro.falconprotv.data.model.WatchHistory;

import kotlin.jvm.functions.Function1;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the two final constructor fields, so repeated or concurrent invocations share
 * nothing mutable.
 */
public final class HistoryQuery implements Function1 {
    /**
     * 0 selects the live-stream history query; every other value falls into the default branch and
     * reads watch history.
     */
    public final int kind;

    public HistoryQuery(int limit, int kind) {
        this.kind = kind;
        this.limit = limit;
    }

    /**
     * Bound as the single LIMIT parameter, so it caps the row count; SQLite treats a negative
     * LIMIT as no upper bound.
     */
    public final int limit;

    /**
     * The argument must be an SQLiteConnection or the cast throws ClassCastException; when no rows
     * match, the result is an empty list rather than null.
     */
    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                int limit = this.limit;
                // The LEFT JOIN keeps every history row even when its channel no longer exists in
                // live_table. COALESCE prefers the live_table URL and falls back to the one saved
                // with the history row, so a channel whose URL changed is returned with its
                // current address. Rows come newest-opened first.
                SQLiteStatement statement =
                        ((SQLiteConnection) object)
                                .prepare("SELECT h.channelId, h.streamDisplayName, h.categoryId, " +
                                        "h.streamIcon, h.viewOrder, h.tvArchive, h.hasEPG, " +
                                        "COALESCE(l.streamUrl, h.streamUrl) AS streamUrl, " +
                                        "h.lastOpenedTimestamp " +
                                        "FROM live_stream_history_table h " +
                                        "LEFT JOIN live_table l ON h.channelId = l.channelId " +
                                        "ORDER BY h.lastOpenedTimestamp DESC LIMIT ?");
                try {
                    // Parameters are 1-based, so index 1 is the only ? after LIMIT; with limit 20,
                    // at most the 20 most recently opened channels come back.
                    statement.bindLong(1, (long) limit);
                    ArrayList arrayList = new ArrayList();
                    // step returns false once the rows run out, which ends the loop. Columns are
                    // read by position here, so indexes 0 to 8 must stay in the same order as the
                    // SELECT list above.
                    while (statement.step()) {
                        Integer viewOrder = null;
                        // Nullable integer columns are read as long and narrowed with an int cast,
                        // and NULL is kept as a null Integer.
                        Integer channelId = statement.isNull(0) ? null : (int) statement.getLong(0);
                        String streamDisplayName = statement.isNull(1) ? null : statement.getText(1);
                        Integer categoryId = statement.isNull(2) ? null : (int) statement.getLong(2);
                        String streamIcon = statement.isNull(3) ? null : statement.getText(3);
                        if (!statement.isNull(4)) {
                            viewOrder = (int) statement.getLong(4);
                        }
                        // tvArchive, hasEPG and lastOpenedTimestamp are read with no isNull check,
                        // unlike the other columns, because they feed primitive constructor
                        // parameters.
                        int tvArchive = (int)statement.getLong(5);
                        int hasEpg = (int)statement.getLong(6);
                        String streamUrl = statement.isNull(7) ? null : statement.getText(7);
                        long lastOpenedTimestamp = statement.getLong(8);
                        arrayList.add(new LiveStreamHistory(channelId, streamDisplayName, categoryId, streamIcon, viewOrder, tvArchive, hasEpg, streamUrl, lastOpenedTimestamp));
                    }

                    // The statement is closed on the success path before the return and again in
                    // the catch before the rethrow, so it is released whichever way the loop ends.
                    statement.close();
                    return arrayList;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            // Any kind other than 0 lands here and maps the full watch_history_table row.
            default: {
                SQLiteConnection _connection = (SQLiteConnection) object;
                int limit = this.limit;
                // SELECT * does not pin a column order, so every column index is looked up by name
                // below instead of by position.
                final String sql = "SELECT * FROM watch_history_table ORDER BY lastWatchedTimestamp DESC LIMIT ?";
                SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, (long)limit);
                    // Each lookup throws if the named column is missing from the result, so a
                    // schema mismatch fails before any row is read.
                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
                    final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                    final int _cursorIndexOfBackdrop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdrop");
                    final int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
                    final int _cursorIndexOfRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rating");
                    final int _cursorIndexOfGenre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genre");
                    final int _cursorIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
                    final int _cursorIndexOfWatchPercent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "watchPercent");
                    final int _cursorIndexOfContentPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentPosition");
                    final int _cursorIndexOfLastWatchedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastWatchedTimestamp");
                    final int _cursorIndexOfLastEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastEpisodeId");
                    final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seasonId");
                    final int _cursorIndexOfEpisodeNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeNum");
                    // Typed list; stays empty when the table has no rows.
                    final List<WatchHistory> _result = new ArrayList<WatchHistory>();
                    while (_stmt.step()) {
                        final WatchHistory _item;
                        final String _tmpContentId;
                        // Every text column uses the same pattern: SQL NULL becomes a Java null,
                        // and anything else is read with getText.
                        if (_stmt.isNull(_cursorIndexOfContentId)) {
                            _tmpContentId = null;
                        } else {
                            _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                        }
                        final String _tmpTitle;
                        if (_stmt.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                        }
                        final String _tmpCategoryId;
                        if (_stmt.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _stmt.getText(_cursorIndexOfCategoryId);
                        }
                        final String _tmpBackdrop;
                        if (_stmt.isNull(_cursorIndexOfBackdrop)) {
                            _tmpBackdrop = null;
                        } else {
                            _tmpBackdrop = _stmt.getText(_cursorIndexOfBackdrop);
                        }
                        final String _tmpIcon;
                        if (_stmt.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _stmt.getText(_cursorIndexOfIcon);
                        }
                        final String _tmpRating;
                        if (_stmt.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _stmt.getText(_cursorIndexOfRating);
                        }
                        final String _tmpGenre;
                        if (_stmt.isNull(_cursorIndexOfGenre)) {
                            _tmpGenre = null;
                        } else {
                            _tmpGenre = _stmt.getText(_cursorIndexOfGenre);
                        }
                        final String _tmpContentType;
                        if (_stmt.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _stmt.getText(_cursorIndexOfContentType);
                        }
                        final int _tmpWatchPercent;
                        // Both values go straight into primitive constructor parameters with no
                        // null check, like the primitive columns in the live query.
                        _tmpWatchPercent = (int)(_stmt.getLong(_cursorIndexOfWatchPercent));
                        final long _tmpLastWatchedTimestamp;
                        _tmpLastWatchedTimestamp = _stmt.getLong(_cursorIndexOfLastWatchedTimestamp);
                        // The constructor takes ten values. id, contentPosition, lastEpisodeId,
                        // seasonId and episodeNum are not among them and are applied through
                        // setters on the new item below.
                        _item = new WatchHistory(_tmpContentId,_tmpTitle,_tmpCategoryId,_tmpBackdrop,_tmpIcon,_tmpRating,_tmpGenre,_tmpContentType,_tmpWatchPercent,_tmpLastWatchedTimestamp);
                        final long _tmpId;
                        // The row id is set after construction, so the item carries the stored
                        // primary key rather than any default from the constructor.
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpContentPosition;
                        _tmpContentPosition = _stmt.getLong(_cursorIndexOfContentPosition);
                        _item.setContentPosition(_tmpContentPosition);
                        final String _tmpLastEpisodeId;
                        if (_stmt.isNull(_cursorIndexOfLastEpisodeId)) {
                            _tmpLastEpisodeId = null;
                        } else {
                            _tmpLastEpisodeId = _stmt.getText(_cursorIndexOfLastEpisodeId);
                        }
                        _item.setLastEpisodeId(_tmpLastEpisodeId);
                        final String _tmpSeasonId;
                        if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                            _tmpSeasonId = null;
                        } else {
                            _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                        }
                        _item.setSeasonId(_tmpSeasonId);
                        final String _tmpEpisodeNum;
                        if (_stmt.isNull(_cursorIndexOfEpisodeNum)) {
                            _tmpEpisodeNum = null;
                        } else {
                            _tmpEpisodeNum = _stmt.getText(_cursorIndexOfEpisodeNum);
                        }
                        _item.setEpisodeNum(_tmpEpisodeNum);
                        _result.add(_item);
                    }
                    // The finally block still closes the statement after this return value is
                    // computed.
                    return _result;
                } finally {
                    // Runs on both the normal return and any exception, so this branch needs only
                    // one close call, where kind 0 needs two.
                    _stmt.close();
                }
            }
        }
    }
}
