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

/**
 * Database callback; {@link #queryType} selects which query or cleanup statement runs on the argument.
 */
public final class DbQueryTask implements kotlin.jvm.functions.Function1 {
    public final int queryType;

    public DbQueryTask(int queryType) {
        this.queryType = queryType;
    }

    public DbQueryTask(int queryType, Object obj) {
        this.queryType = queryType;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList results;
        switch (this.queryType) {
            case 0:
                db.h_2.e((QueryConfig) obj, "config");
                throw new oa.e_2(0);
            case 1:
                androidx.sqlite.SQLiteStatement it = (androidx.sqlite.SQLiteStatement) obj;
                db.h_2.e(it, "it");
                return Boolean.valueOf(it.step());
            case 2:
                androidx.sqlite.SQLiteStatement statement = (androidx.sqlite.SQLiteStatement) obj;
                db.h_2.e(statement, "statement");
                qa.i_2 ids = new qa.i_2();
                while (statement.step()) {
                    ids.add(Integer.valueOf((int) statement.getLong(0)));
                }
                return Collections.unmodifiableSet(ids);
            case 3:
                // Corruption handler: falls back to an empty preferences instance
                c1.b_2 exception = (c1.b_2) obj;
                db.h_2.e(exception, "ex");
                db.p_2.a(prefs.PreferencesStore.class).c();
                Process.myPid();
                return new g1.b_2(true);
            case 4:
                sa.f_2 element = (sa.f_2) obj;
                return element instanceof lb.r_2 ? (lb.r_2) element : null;
            case 5:
                androidx.sqlite.SQLiteStatement statement2 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM epg_program_table ORDER BY channelId, startTimestamp ASC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                    int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "channelId");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "title");
                    int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "description");
                    int startIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "startTimestamp");
                    int stopIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "stopTimestamp");
                    results = new ArrayList();
                    while (statement2.step()) {
                        String channelId = statement2.isNull(channelIdIndex) ? null : statement2.getText(channelIdIndex);
                        String title = statement2.isNull(titleIndex) ? null : statement2.getText(titleIndex);
                        String description = statement2.isNull(descriptionIndex) ? null : statement2.getText(descriptionIndex);
                        EpgProgram epgProgram = new EpgProgram(channelId, title, description, statement2.getLong(startIndex), statement2.getLong(stopIndex));
                        epgProgram.id = (int) statement2.getLong(idIndex);
                        results.add(epgProgram);
                    }
                } finally {
                    statement2.close();
                }
                return results;
            case 6:
                androidx.sqlite.SQLiteStatement statement3 = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM epg_program_table");
                try {
                    statement3.step();
                } finally {
                    statement3.close();
                }
                return null;
            case 7:
                androidx.sqlite.SQLiteStatement statement4 = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM episode_watch_history_table");
                try {
                    statement4.step();
                } finally {
                    statement4.close();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.sqlite.SQLiteStatement statement5 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT 'series' AS type, s.id, s.title, s.icon, s.rating, ist.timestamp FROM series_table s INNER JOIN item_settings_table ist ON ist.itemId = s.id AND ist.itemGroup = 'item_group_series_stream' AND ist.itemType = 'item_type_favourite' AND ist.itemValue = 'item_action_true' UNION ALL SELECT 'movie' AS type, m.id, m.title, m.icon, m.rating, ist.timestamp FROM movie_table m INNER JOIN item_settings_table ist ON ist.itemId = m.id AND ist.itemGroup = 'item_group_movie_stream' AND ist.itemType = 'item_type_favourite' AND ist.itemValue = 'item_action_true' ORDER BY timestamp DESC");
                try {
                    results = new ArrayList();
                    while (statement5.step()) {
                        results.add(new FavModel(statement5.isNull(0) ? null : statement5.getText(0), statement5.isNull(1) ? null : statement5.getText(1), statement5.isNull(2) ? null : statement5.getText(2), statement5.isNull(3) ? null : statement5.getText(3), statement5.isNull(4) ? null : statement5.getText(4), statement5.isNull(5) ? null : Long.valueOf(statement5.getLong(5))));
                    }
                } finally {
                    statement5.close();
                }
                return results;
            case 9:
                androidx.sqlite.SQLiteStatement statement6 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT LC.id, LC.categoryName, LC.viewOrder, CASE WHEN ITS.id IS NULL THEN 0 ELSE 1 END AS isLocked, LC.parent, LC.categoryIcon FROM liveCat_table AS LC LEFT JOIN item_settings_table AS ITS ON ITS.itemId = LC.id   AND ITS.itemGroup = 'item_group_live_category'   AND ITS.itemType = 'item_type_lock'   AND ITS.itemValue = 'item_action_true' LEFT JOIN item_settings_table AS CO ON CO.itemId = LC.id   AND CO.itemGroup = 'item_group_live_category'   AND CO.itemType = 'item_type_custom_order' WHERE LC.id IN ('-1','-2')    OR EXISTS (SELECT 1 FROM live_table WHERE categoryId = LC.id) ORDER BY CASE LC.id WHEN '-2' THEN 0 WHEN '-1' THEN 1 ELSE 2 END ASC, COALESCE(  CAST(CO.itemValue AS REAL),   CAST(LC.viewOrder AS REAL)) ASC");
                try {
                    results = new ArrayList();
                    while (statement6.step()) {
                        results.add(new LiveCategory(statement6.isNull(0) ? null : statement6.getText(0), statement6.isNull(1) ? null : statement6.getText(1), statement6.isNull(2) ? null : statement6.getText(2), statement6.isNull(3) ? null : Boolean.valueOf(((int) statement6.getLong(3)) != 0), statement6.isNull(4) ? null : Integer.valueOf((int) statement6.getLong(4)), statement6.isNull(5) ? null : statement6.getText(5)));
                    }
                } finally {
                    statement6.close();
                }
                return results;
            case 10:
                androidx.sqlite.SQLiteStatement statement7 = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM liveCat_table WHERE id NOT IN ('-1', '-2')");
                try {
                    statement7.step();
                } finally {
                    statement7.close();
                }
                return null;
            case 11:
                androidx.sqlite.SQLiteStatement statement8 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM liveCat_table WHERE id NOT IN ('-1','-2') LIMIT 2");
                try {
                    return statement8.step() ? statement8.isNull(0) ? null : Integer.valueOf((int) statement8.getLong(0)) : null;
                } finally {
                    statement8.close();
                }
            case 12:
                androidx.sqlite.SQLiteStatement statement9 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT l.* FROM live_table l INNER JOIN item_settings_table f ON f.itemId = CAST(l.channelId AS TEXT)   AND f.itemGroup = 'item_group_live_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' ORDER BY l.channelId");
                try {
                    int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "channelId");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "streamDisplayName");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "categoryId");
                    int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "streamIcon");
                    int viewOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "viewOrder");
                    int tvArchiveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "tvArchive");
                    int hasEpgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "hasEPG");
                    int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "streamUrl");
                    int epgChannelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "epgChannelId");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "isFavorite");
                    results = new ArrayList();
                    while (statement9.step()) {
                        results.add(new LiveStream(statement9.isNull(channelIdIndex) ? null : Integer.valueOf((int) statement9.getLong(channelIdIndex)), statement9.isNull(nameIndex) ? null : statement9.getText(nameIndex), statement9.isNull(categoryIdIndex) ? null : Integer.valueOf((int) statement9.getLong(categoryIdIndex)), statement9.isNull(iconIndex) ? null : statement9.getText(iconIndex), statement9.isNull(viewOrderIndex) ? null : Integer.valueOf((int) statement9.getLong(viewOrderIndex)), (int) statement9.getLong(tvArchiveIndex), (int) statement9.getLong(hasEpgIndex), statement9.isNull(streamUrlIndex) ? null : statement9.getText(streamUrlIndex), statement9.isNull(epgChannelIdIndex) ? null : statement9.getText(epgChannelIdIndex), (int) statement9.getLong(favoriteIndex)));
                    }
                } finally {
                    statement9.close();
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
                androidx.sqlite.SQLiteStatement statement10 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM live_table");
                try {
                    int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "channelId");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "streamDisplayName");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "categoryId");
                    int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "streamIcon");
                    int viewOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "viewOrder");
                    int tvArchiveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "tvArchive");
                    int hasEpgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "hasEPG");
                    int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "streamUrl");
                    int epgChannelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "epgChannelId");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "isFavorite");
                    results = new ArrayList();
                    while (statement10.step()) {
                        results.add(new LiveStream(statement10.isNull(channelIdIndex) ? null : Integer.valueOf((int) statement10.getLong(channelIdIndex)), statement10.isNull(nameIndex) ? null : statement10.getText(nameIndex), statement10.isNull(categoryIdIndex) ? null : Integer.valueOf((int) statement10.getLong(categoryIdIndex)), statement10.isNull(iconIndex) ? null : statement10.getText(iconIndex), statement10.isNull(viewOrderIndex) ? null : Integer.valueOf((int) statement10.getLong(viewOrderIndex)), (int) statement10.getLong(tvArchiveIndex), (int) statement10.getLong(hasEpgIndex), statement10.isNull(streamUrlIndex) ? null : statement10.getText(streamUrlIndex), statement10.isNull(epgChannelIdIndex) ? null : statement10.getText(epgChannelIdIndex), (int) statement10.getLong(favoriteIndex)));
                    }
                } finally {
                    statement10.close();
                }
                return results;
            case 15:
                androidx.sqlite.SQLiteStatement statement11 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM live_stream_history_table");
                try {
                    return statement11.step() ? statement11.isNull(0) ? null : Integer.valueOf((int) statement11.getLong(0)) : null;
                } finally {
                    statement11.close();
                }
            case 16:
                androidx.sqlite.SQLiteStatement statement12 = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM live_stream_history_table");
                try {
                    statement12.step();
                } finally {
                    statement12.close();
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                androidx.sqlite.SQLiteStatement statement13 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT MC.catId, MC.catName, CASE WHEN ITS.id IS NULL THEN 0 ELSE 1 END AS isLocked, MC.catOrder, MC.parentId, MC.categoryIcon FROM movie_Cat_table AS MC LEFT JOIN item_settings_table AS ITS ON ITS.itemId = MC.catId   AND ITS.itemGroup = 'item_group_movie_category'   AND ITS.itemType = 'item_type_lock'   AND ITS.itemValue = 'item_action_true' ORDER BY CASE MC.catId WHEN '-1' THEN 0 WHEN '-2' THEN 1 ELSE 2 END ASC, COALESCE(  CAST((SELECT itemValue FROM item_settings_table         WHERE itemId = MC.catId         AND itemGroup = 'item_group_movie_category'         AND itemType = 'item_type_custom_order') AS REAL),   CAST(MC.catOrder AS REAL)) ASC");
                try {
                    results = new ArrayList();
                    while (statement13.step()) {
                        results.add(new MovieCategory(statement13.isNull(0) ? null : statement13.getText(0), statement13.isNull(1) ? null : statement13.getText(1), statement13.isNull(2) ? null : Boolean.valueOf(((int) statement13.getLong(2)) != 0), statement13.isNull(3) ? null : statement13.getText(3), statement13.isNull(4) ? null : statement13.getText(4), statement13.isNull(5) ? null : statement13.getText(5)));
                    }
                } finally {
                    statement13.close();
                }
                return results;
            case 18:
                androidx.sqlite.SQLiteStatement statement14 = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM movie_Cat_table WHERE catId NOT IN ('-1', '-2')");
                try {
                    statement14.step();
                } finally {
                    statement14.close();
                }
                return null;
            case 19:
                androidx.sqlite.SQLiteStatement statement15 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT m.id, m.title, m.categoryId, m.icon, m.viewOrder, m.rating, m.streamUrl, m.containerExtension, m.added, 0 as favorite, 0 as watched FROM movie_table m ORDER BY m.added DESC LIMIT ?");
                try {
                    statement15.bindLong(1, 20L);
                    results = new ArrayList();
                    while (statement15.step()) {
                        results.add(new Movie(statement15.isNull(0) ? null : statement15.getText(0), statement15.isNull(1) ? null : statement15.getText(1), statement15.isNull(2) ? null : statement15.getText(2), statement15.isNull(3) ? null : statement15.getText(3), statement15.isNull(4) ? null : statement15.getText(4), statement15.isNull(5) ? null : statement15.getText(5), statement15.isNull(6) ? null : statement15.getText(6), ((int) statement15.getLong(9)) != 0, ((int) statement15.getLong(10)) != 0, statement15.isNull(7) ? null : statement15.getText(7), statement15.getLong(8)));
                    }
                } finally {
                    statement15.close();
                }
                return results;
            case 20:
                androidx.sqlite.SQLiteStatement statement16 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT m.id, m.title, m.categoryId, m.icon, m.viewOrder, m.rating, m.streamUrl, m.containerExtension, m.added, 1 as favorite, CASE WHEN w.itemId IS NOT NULL THEN 1 ELSE 0 END as watched FROM movie_table m INNER JOIN item_settings_table f ON f.itemId = m.id   AND f.itemGroup = 'item_group_movie_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' LEFT JOIN item_settings_table w ON w.itemId = m.id   AND w.itemGroup = 'item_group_movie_stream'   AND w.itemType = 'item_type_movies_watched'   AND w.itemValue = 'item_action_true' ORDER BY COALESCE(  CAST((SELECT itemValue FROM item_settings_table         WHERE itemId = m.id         AND itemGroup = 'item_group_movie_stream'         AND itemType = 'item_type_custom_order') AS REAL),   CAST(m.viewOrder AS REAL)) ASC");
                try {
                    results = new ArrayList();
                    while (statement16.step()) {
                        results.add(new Movie(statement16.isNull(0) ? null : statement16.getText(0), statement16.isNull(1) ? null : statement16.getText(1), statement16.isNull(2) ? null : statement16.getText(2), statement16.isNull(3) ? null : statement16.getText(3), statement16.isNull(4) ? null : statement16.getText(4), statement16.isNull(5) ? null : statement16.getText(5), statement16.isNull(6) ? null : statement16.getText(6), ((int) statement16.getLong(9)) != 0, ((int) statement16.getLong(10)) != 0, statement16.isNull(7) ? null : statement16.getText(7), statement16.getLong(8)));
                    }
                } finally {
                    statement16.close();
                }
                return results;
            case 21:
                androidx.sqlite.SQLiteStatement statement17 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT m.id, m.title, m.categoryId, m.icon, m.viewOrder, m.rating, m.streamUrl, m.containerExtension, m.added, CASE WHEN f.itemId IS NOT NULL THEN 1 ELSE 0 END as favorite, CASE WHEN w.itemId IS NOT NULL THEN 1 ELSE 0 END as watched FROM movie_table m INNER JOIN item_settings_table w ON w.itemId = m.id   AND w.itemGroup = 'item_group_movie_stream'   AND w.itemType = 'item_type_movies_watched'   AND w.itemValue = 'item_action_true' LEFT JOIN item_settings_table f ON f.itemId = m.id   AND f.itemGroup = 'item_group_movie_stream'   AND f.itemType = 'item_type_favourite'   AND f.itemValue = 'item_action_true' ORDER BY w.timestamp DESC LIMIT 30");
                try {
                    results = new ArrayList();
                    while (statement17.step()) {
                        results.add(new Movie(statement17.isNull(0) ? null : statement17.getText(0), statement17.isNull(1) ? null : statement17.getText(1), statement17.isNull(2) ? null : statement17.getText(2), statement17.isNull(3) ? null : statement17.getText(3), statement17.isNull(4) ? null : statement17.getText(4), statement17.isNull(5) ? null : statement17.getText(5), statement17.isNull(6) ? null : statement17.getText(6), ((int) statement17.getLong(9)) != 0, ((int) statement17.getLong(10)) != 0, statement17.isNull(7) ? null : statement17.getText(7), statement17.getLong(8)));
                    }
                } finally {
                    statement17.close();
                }
                return results;
            case 22:
                androidx.sqlite.SQLiteStatement statement18 = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM movie_table WHERE id NOT IN (SELECT itemId FROM item_settings_table WHERE itemGroup = 'item_group_movie_stream' AND itemType = 'item_type_favourite' AND itemValue = 'item_action_true')");
                try {
                    statement18.step();
                } finally {
                    statement18.close();
                }
                return null;
            case 23:
                androidx.sqlite.SQLiteStatement statement19 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT SC.catId, SC.catName, CASE WHEN ITS.id IS NULL THEN 0 ELSE 1 END AS isLocked, SC.catOrder, SC.parentId, SC.categoryIcon  FROM seriesCat_table AS SC LEFT JOIN item_settings_table AS ITS ON ITS.itemId = SC.catId   AND ITS.itemGroup = 'item_group_series_category'   AND ITS.itemType = 'item_type_lock'   AND ITS.itemValue = 'item_action_true' ORDER BY CASE SC.catId WHEN '-1' THEN 0 WHEN '-2' THEN 1 ELSE 2 END ASC, COALESCE(  CAST((SELECT itemValue FROM item_settings_table         WHERE itemId = SC.catId         AND itemGroup = 'item_group_series_category'         AND itemType = 'item_type_custom_order') AS REAL),   CAST(SC.catOrder AS REAL)) ASC");
                try {
                    results = new ArrayList();
                    while (statement19.step()) {
                        results.add(new SeriesCategory(statement19.isNull(0) ? null : statement19.getText(0), statement19.isNull(1) ? null : statement19.getText(1), statement19.isNull(2) ? null : Boolean.valueOf(((int) statement19.getLong(2)) != 0), statement19.isNull(3) ? null : statement19.getText(3), statement19.isNull(4) ? null : statement19.getText(4), statement19.isNull(5) ? null : statement19.getText(5)));
                    }
                } finally {
                    statement19.close();
                }
                return results;
            case 24:
                androidx.sqlite.SQLiteStatement statement20 = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM seriesCat_table WHERE catId NOT IN ('-1', '-2')");
                try {
                    statement20.step();
                } finally {
                    statement20.close();
                }
                return null;
            case 25:
                androidx.sqlite.SQLiteStatement statement21 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM seriesCat_table WHERE catId NOT IN ('-1', '-2')");
                try {
                    return statement21.step() ? statement21.isNull(0) ? null : Integer.valueOf((int) statement21.getLong(0)) : null;
                } finally {
                    statement21.close();
                }
            case 26:
                androidx.sqlite.SQLiteStatement statement22 = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT s.id, s.title, s.icon, s.categoryId, s.genre, s.plot, s.`cast`, s.rating, s.director, s.releaseDate, s.viewOrder, s.lastModified, 0 as favorite, 0 as watched FROM series_table s ORDER BY CAST(s.lastModified AS INTEGER) DESC LIMIT ?");
                try {
                    statement22.bindLong(1, 20L);
                    results = new ArrayList();
                    while (statement22.step()) {
                        results.add(new Series(statement22.isNull(0) ? null : statement22.getText(0), statement22.isNull(1) ? null : statement22.getText(1), statement22.isNull(2) ? null : statement22.getText(2), statement22.isNull(3) ? null : statement22.getText(3), statement22.isNull(4) ? null : statement22.getText(4), statement22.isNull(5) ? null : statement22.getText(5), statement22.isNull(6) ? null : statement22.getText(6), statement22.isNull(7) ? null : statement22.getText(7), statement22.isNull(8) ? null : statement22.getText(8), statement22.isNull(9) ? null : statement22.getText(9), (int) statement22.getLong(10), ((int) statement22.getLong(12)) != 0, ((int) statement22.getLong(13)) != 0, statement22.isNull(11) ? null : statement22.getText(11)));
                    }
                } finally {
                    statement22.close();
                }
                return results;
            case 27:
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
            default:
                androidx.sqlite.SQLiteStatement statement23 = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM series_table WHERE id NOT IN (SELECT itemId FROM item_settings_table WHERE itemGroup = 'item_group_series_stream' AND itemType = 'item_type_favourite' AND itemValue = 'item_action_true')");
                try {
                    statement23.step();
                } finally {
                    statement23.close();
                }
                return null;
        }
    }
}
