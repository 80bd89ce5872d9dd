package app.db.schema;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;

import com.britetro.falconprotv.data.local.db.AppDatabase_Impl;

import androidx.room.util.DBUtil;

import androidx.room.RoomOpenDelegate.ValidationResult;


import dbutil.Column;
import androidx.room.util.TableInfo.Index;
import dbutil.TableInfo;

import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;


public final class AppDatabaseSchemaDelegate extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    public AppDatabaseSchemaDelegate(AppDatabase_Impl appDatabase_Impl) {
        super(2, "667e0808c7f43d87b590cb4875c0b55a", "1011536fc4dc298626cd7374dfc90249");
        this.database = appDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection sqlDatabase) {
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `live_table` (`channelId` INTEGER, `streamDisplayName` TEXT, `categoryId` INTEGER, `streamIcon` TEXT, `viewOrder` INTEGER, `tvArchive` INTEGER NOT NULL, `hasEPG` INTEGER NOT NULL, `streamUrl` TEXT, `epgChannelId` TEXT DEFAULT '', `isFavorite` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`channelId`))");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `liveCat_table` (`id` TEXT NOT NULL, `categoryName` TEXT, `viewOrder` TEXT, `isLocked` INTEGER, `parent` INTEGER, `categoryIcon` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `movie_table` (`id` TEXT NOT NULL, `title` TEXT, `categoryId` TEXT, `icon` TEXT, `viewOrder` TEXT, `rating` TEXT, `streamUrl` TEXT, `containerExtension` TEXT DEFAULT '', `added` INTEGER NOT NULL DEFAULT 0, `favorite` INTEGER NOT NULL DEFAULT 0, `watched` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `movie_Cat_table` (`catId` TEXT NOT NULL, `catName` TEXT, `isLocked` INTEGER, `catOrder` TEXT, `parentId` TEXT, `categoryIcon` TEXT, PRIMARY KEY(`catId`))");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `series_table` (`id` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `categoryId` TEXT, `genre` TEXT, `plot` TEXT, `cast` TEXT, `rating` TEXT, `director` TEXT, `releaseDate` TEXT, `viewOrder` INTEGER NOT NULL, `lastModified` TEXT DEFAULT '', `favorite` INTEGER NOT NULL DEFAULT 0, `watched` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `seriesCat_table` (`catId` TEXT NOT NULL, `catName` TEXT, `isLocked` INTEGER, `catOrder` TEXT, `parentId` TEXT, `categoryIcon` TEXT, PRIMARY KEY(`catId`))");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `item_settings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT, `itemGroup` TEXT, `itemType` TEXT, `itemValue` TEXT, `timestamp` INTEGER)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_item_settings_table_itemId` ON `item_settings_table` (`itemId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_item_settings_table_itemGroup` ON `item_settings_table` (`itemGroup`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_item_settings_table_itemType` ON `item_settings_table` (`itemType`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_item_settings_table_itemValue` ON `item_settings_table` (`itemValue`)");
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_item_settings_table_itemId_itemGroup_itemType` ON `item_settings_table` (`itemId`, `itemGroup`, `itemType`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_item_settings_table_itemGroup_itemType_itemValue` ON `item_settings_table` (`itemGroup`, `itemType`, `itemValue`)");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `watch_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` TEXT NOT NULL, `title` TEXT, `categoryId` TEXT, `backdrop` TEXT, `icon` TEXT, `rating` TEXT, `genre` TEXT, `contentType` TEXT NOT NULL, `watchPercent` INTEGER NOT NULL DEFAULT 0, `contentPosition` INTEGER NOT NULL DEFAULT 0, `lastWatchedTimestamp` INTEGER NOT NULL, `lastEpisodeId` TEXT, `seasonId` TEXT, `episodeNum` TEXT)");
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_history_table_contentId_contentType` ON `watch_history_table` (`contentId`, `contentType`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_watch_history_table_lastWatchedTimestamp` ON `watch_history_table` (`lastWatchedTimestamp`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_watch_history_table_contentType` ON `watch_history_table` (`contentType`)");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `live_stream_history_table` (`channelId` INTEGER NOT NULL, `streamDisplayName` TEXT, `categoryId` INTEGER, `streamIcon` TEXT, `viewOrder` INTEGER, `tvArchive` INTEGER NOT NULL, `hasEPG` INTEGER NOT NULL, `streamUrl` TEXT, `lastOpenedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_live_stream_history_table_lastOpenedTimestamp` ON `live_stream_history_table` (`lastOpenedTimestamp`)");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `episode_watch_history_table` (`episodeId` TEXT NOT NULL, `seriesId` TEXT NOT NULL, `seasonId` TEXT, `watchPercent` INTEGER NOT NULL DEFAULT 0, `contentPosition` INTEGER NOT NULL DEFAULT 0, `lastWatchedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))");
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_episode_watch_history_table_episodeId` ON `episode_watch_history_table` (`episodeId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_episode_watch_history_table_seriesId_seasonId` ON `episode_watch_history_table` (`seriesId`, `seasonId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_episode_watch_history_table_seriesId` ON `episode_watch_history_table` (`seriesId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_episode_watch_history_table_lastWatchedTimestamp` ON `episode_watch_history_table` (`lastWatchedTimestamp`)");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `epg_program_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` TEXT, `title` TEXT, `description` TEXT, `startTimestamp` INTEGER NOT NULL, `stopTimestamp` INTEGER NOT NULL)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_epg_program_table_channelId` ON `epg_program_table` (`channelId`)");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '667e0808c7f43d87b590cb4875c0b55a')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection sqlDatabase) {
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `live_table`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `liveCat_table`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `movie_table`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `movie_Cat_table`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `series_table`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `seriesCat_table`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `item_settings_table`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `watch_history_table`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `live_stream_history_table`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `episode_watch_history_table`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `epg_program_table`");
    }

    @Override
    public final void onCreate(SQLiteConnection sqlDatabase) {
    }

    @Override
    public final void onOpen(SQLiteConnection sqlDatabase) {
        this.database.initInvalidationTracker(sqlDatabase);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sqlDatabase) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sqlDatabase) {
        DBUtil.dropFtsSyncTriggers(sqlDatabase);
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection sqlDatabase) {
        HashMap map = new HashMap(10);
        map.put("channelId", new Column(1, "channelId", "INTEGER", null, false, 1));
        map.put("streamDisplayName", new Column(0, "streamDisplayName", "TEXT", null, false, 1));
        map.put("categoryId", new Column(0, "categoryId", "INTEGER", null, false, 1));
        map.put("streamIcon", new Column(0, "streamIcon", "TEXT", null, false, 1));
        map.put("viewOrder", new Column(0, "viewOrder", "INTEGER", null, false, 1));
        map.put("tvArchive", new Column(0, "tvArchive", "INTEGER", null, true, 1));
        map.put("hasEPG", new Column(0, "hasEPG", "INTEGER", null, true, 1));
        map.put("streamUrl", new Column(0, "streamUrl", "TEXT", null, false, 1));
        map.put("epgChannelId", new Column(0, "epgChannelId", "TEXT", "''", false, 1));
        map.put("isFavorite", new Column(0, "isFavorite", "INTEGER", "0", true, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("live_table", map, hashSet, hashSet2);
        TableInfo tableInfoRead = TableInfo.read(sqlDatabase, "live_table");
        if (!tableInfo.equals(tableInfoRead)) {
            return new ValidationResult(false, "live_table(com.britetro.falconprotv.data.model.LiveStream).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        HashMap map2 = new HashMap(6);
        map2.put("id", new Column(1, "id", "TEXT", null, true, 1));
        map2.put("categoryName", new Column(0, "categoryName", "TEXT", null, false, 1));
        map2.put("viewOrder", new Column(0, "viewOrder", "TEXT", null, false, 1));
        map2.put("isLocked", new Column(0, "isLocked", "INTEGER", null, false, 1));
        map2.put("parent", new Column(0, "parent", "INTEGER", null, false, 1));
        map2.put("categoryIcon", new Column(0, "categoryIcon", "TEXT", null, false, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("liveCat_table", map2, hashSet3, hashSet4);
        TableInfo tableInfoRead2 = TableInfo.read(sqlDatabase, "liveCat_table");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new ValidationResult(false, "liveCat_table(com.britetro.falconprotv.data.model.LiveCategory).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
        }
        HashMap map3 = new HashMap(11);
        map3.put("id", new Column(1, "id", "TEXT", null, true, 1));
        map3.put("title", new Column(0, "title", "TEXT", null, false, 1));
        map3.put("categoryId", new Column(0, "categoryId", "TEXT", null, false, 1));
        map3.put("icon", new Column(0, "icon", "TEXT", null, false, 1));
        map3.put("viewOrder", new Column(0, "viewOrder", "TEXT", null, false, 1));
        map3.put("rating", new Column(0, "rating", "TEXT", null, false, 1));
        map3.put("streamUrl", new Column(0, "streamUrl", "TEXT", null, false, 1));
        map3.put("containerExtension", new Column(0, "containerExtension", "TEXT", "''", false, 1));
        map3.put("added", new Column(0, "added", "INTEGER", "0", true, 1));
        map3.put("favorite", new Column(0, "favorite", "INTEGER", "0", true, 1));
        map3.put("watched", new Column(0, "watched", "INTEGER", "0", true, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("movie_table", map3, hashSet5, hashSet6);
        TableInfo tableInfoRead3 = TableInfo.read(sqlDatabase, "movie_table");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new ValidationResult(false, "movie_table(com.britetro.falconprotv.data.model.Movie).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
        }
        HashMap map4 = new HashMap(6);
        map4.put("catId", new Column(1, "catId", "TEXT", null, true, 1));
        map4.put("catName", new Column(0, "catName", "TEXT", null, false, 1));
        map4.put("isLocked", new Column(0, "isLocked", "INTEGER", null, false, 1));
        map4.put("catOrder", new Column(0, "catOrder", "TEXT", null, false, 1));
        map4.put("parentId", new Column(0, "parentId", "TEXT", null, false, 1));
        map4.put("categoryIcon", new Column(0, "categoryIcon", "TEXT", null, false, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("movie_Cat_table", map4, hashSet7, hashSet8);
        TableInfo tableInfoRead4 = TableInfo.read(sqlDatabase, "movie_Cat_table");
        if (!tableInfo4.equals(tableInfoRead4)) {
            return new ValidationResult(false, "movie_Cat_table(com.britetro.falconprotv.data.model.MovieCategory).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
        }
        HashMap map5 = new HashMap(14);
        map5.put("id", new Column(1, "id", "TEXT", null, true, 1));
        map5.put("title", new Column(0, "title", "TEXT", null, false, 1));
        map5.put("icon", new Column(0, "icon", "TEXT", null, false, 1));
        map5.put("categoryId", new Column(0, "categoryId", "TEXT", null, false, 1));
        map5.put("genre", new Column(0, "genre", "TEXT", null, false, 1));
        map5.put("plot", new Column(0, "plot", "TEXT", null, false, 1));
        map5.put("cast", new Column(0, "cast", "TEXT", null, false, 1));
        map5.put("rating", new Column(0, "rating", "TEXT", null, false, 1));
        map5.put("director", new Column(0, "director", "TEXT", null, false, 1));
        map5.put("releaseDate", new Column(0, "releaseDate", "TEXT", null, false, 1));
        map5.put("viewOrder", new Column(0, "viewOrder", "INTEGER", null, true, 1));
        map5.put("lastModified", new Column(0, "lastModified", "TEXT", "''", false, 1));
        map5.put("favorite", new Column(0, "favorite", "INTEGER", "0", true, 1));
        map5.put("watched", new Column(0, "watched", "INTEGER", "0", true, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("series_table", map5, hashSet9, hashSet10);
        TableInfo tableInfoRead5 = TableInfo.read(sqlDatabase, "series_table");
        if (!tableInfo5.equals(tableInfoRead5)) {
            return new ValidationResult(false, "series_table(com.britetro.falconprotv.data.model.Series).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
        }
        HashMap map6 = new HashMap(6);
        map6.put("catId", new Column(1, "catId", "TEXT", null, true, 1));
        map6.put("catName", new Column(0, "catName", "TEXT", null, false, 1));
        map6.put("isLocked", new Column(0, "isLocked", "INTEGER", null, false, 1));
        map6.put("catOrder", new Column(0, "catOrder", "TEXT", null, false, 1));
        map6.put("parentId", new Column(0, "parentId", "TEXT", null, false, 1));
        map6.put("categoryIcon", new Column(0, "categoryIcon", "TEXT", null, false, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("seriesCat_table", map6, hashSet11, hashSet12);
        TableInfo tableInfoRead6 = TableInfo.read(sqlDatabase, "seriesCat_table");
        if (!tableInfo6.equals(tableInfoRead6)) {
            return new ValidationResult(false, "seriesCat_table(com.britetro.falconprotv.data.model.SeriesCategory).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6);
        }
        HashMap map7 = new HashMap(6);
        map7.put("id", new Column(1, "id", "INTEGER", null, true, 1));
        map7.put("itemId", new Column(0, "itemId", "TEXT", null, false, 1));
        map7.put("itemGroup", new Column(0, "itemGroup", "TEXT", null, false, 1));
        map7.put("itemType", new Column(0, "itemType", "TEXT", null, false, 1));
        map7.put("itemValue", new Column(0, "itemValue", "TEXT", null, false, 1));
        map7.put("timestamp", new Column(0, "timestamp", "INTEGER", null, false, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(6);
        hashSet14.add(new Index("index_item_settings_table_itemId", false, Arrays.asList("itemId"), Arrays.asList("ASC")));
        hashSet14.add(new Index("index_item_settings_table_itemGroup", false, Arrays.asList("itemGroup"), Arrays.asList("ASC")));
        hashSet14.add(new Index("index_item_settings_table_itemType", false, Arrays.asList("itemType"), Arrays.asList("ASC")));
        hashSet14.add(new Index("index_item_settings_table_itemValue", false, Arrays.asList("itemValue"), Arrays.asList("ASC")));
        hashSet14.add(new Index("index_item_settings_table_itemId_itemGroup_itemType", true, Arrays.asList("itemId", "itemGroup", "itemType"), Arrays.asList("ASC", "ASC", "ASC")));
        hashSet14.add(new Index("index_item_settings_table_itemGroup_itemType_itemValue", false, Arrays.asList("itemGroup", "itemType", "itemValue"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo tableInfo7 = new TableInfo("item_settings_table", map7, hashSet13, hashSet14);
        TableInfo tableInfoRead7 = TableInfo.read(sqlDatabase, "item_settings_table");
        if (!tableInfo7.equals(tableInfoRead7)) {
            return new ValidationResult(false, "item_settings_table(com.britetro.falconprotv.data.model.ItemSettings).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfoRead7);
        }
        HashMap map8 = new HashMap(15);
        map8.put("id", new Column(1, "id", "INTEGER", null, true, 1));
        map8.put("contentId", new Column(0, "contentId", "TEXT", null, true, 1));
        map8.put("title", new Column(0, "title", "TEXT", null, false, 1));
        map8.put("categoryId", new Column(0, "categoryId", "TEXT", null, false, 1));
        map8.put("backdrop", new Column(0, "backdrop", "TEXT", null, false, 1));
        map8.put("icon", new Column(0, "icon", "TEXT", null, false, 1));
        map8.put("rating", new Column(0, "rating", "TEXT", null, false, 1));
        map8.put("genre", new Column(0, "genre", "TEXT", null, false, 1));
        map8.put("contentType", new Column(0, "contentType", "TEXT", null, true, 1));
        map8.put("watchPercent", new Column(0, "watchPercent", "INTEGER", "0", true, 1));
        map8.put("contentPosition", new Column(0, "contentPosition", "INTEGER", "0", true, 1));
        map8.put("lastWatchedTimestamp", new Column(0, "lastWatchedTimestamp", "INTEGER", null, true, 1));
        map8.put("lastEpisodeId", new Column(0, "lastEpisodeId", "TEXT", null, false, 1));
        map8.put("seasonId", new Column(0, "seasonId", "TEXT", null, false, 1));
        map8.put("episodeNum", new Column(0, "episodeNum", "TEXT", null, false, 1));
        HashSet hashSet15 = new HashSet(0);
        HashSet hashSet16 = new HashSet(3);
        hashSet16.add(new Index("index_watch_history_table_contentId_contentType", true, Arrays.asList("contentId", "contentType"), Arrays.asList("ASC", "ASC")));
        hashSet16.add(new Index("index_watch_history_table_lastWatchedTimestamp", false, Arrays.asList("lastWatchedTimestamp"), Arrays.asList("ASC")));
        hashSet16.add(new Index("index_watch_history_table_contentType", false, Arrays.asList("contentType"), Arrays.asList("ASC")));
        TableInfo tableInfo8 = new TableInfo("watch_history_table", map8, hashSet15, hashSet16);
        TableInfo tableInfoRead8 = TableInfo.read(sqlDatabase, "watch_history_table");
        if (!tableInfo8.equals(tableInfoRead8)) {
            return new ValidationResult(false, "watch_history_table(com.britetro.falconprotv.data.model.WatchHistory).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfoRead8);
        }
        HashMap map9 = new HashMap(9);
        map9.put("channelId", new Column(1, "channelId", "INTEGER", null, true, 1));
        map9.put("streamDisplayName", new Column(0, "streamDisplayName", "TEXT", null, false, 1));
        map9.put("categoryId", new Column(0, "categoryId", "INTEGER", null, false, 1));
        map9.put("streamIcon", new Column(0, "streamIcon", "TEXT", null, false, 1));
        map9.put("viewOrder", new Column(0, "viewOrder", "INTEGER", null, false, 1));
        map9.put("tvArchive", new Column(0, "tvArchive", "INTEGER", null, true, 1));
        map9.put("hasEPG", new Column(0, "hasEPG", "INTEGER", null, true, 1));
        map9.put("streamUrl", new Column(0, "streamUrl", "TEXT", null, false, 1));
        map9.put("lastOpenedTimestamp", new Column(0, "lastOpenedTimestamp", "INTEGER", null, true, 1));
        HashSet hashSet17 = new HashSet(0);
        HashSet hashSet18 = new HashSet(1);
        hashSet18.add(new Index("index_live_stream_history_table_lastOpenedTimestamp", false, Arrays.asList("lastOpenedTimestamp"), Arrays.asList("ASC")));
        TableInfo tableInfo9 = new TableInfo("live_stream_history_table", map9, hashSet17, hashSet18);
        TableInfo tableInfoRead9 = TableInfo.read(sqlDatabase, "live_stream_history_table");
        if (!tableInfo9.equals(tableInfoRead9)) {
            return new ValidationResult(false, "live_stream_history_table(com.britetro.falconprotv.data.model.LiveStreamHistory).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfoRead9);
        }
        HashMap map10 = new HashMap(6);
        map10.put("episodeId", new Column(1, "episodeId", "TEXT", null, true, 1));
        map10.put("seriesId", new Column(0, "seriesId", "TEXT", null, true, 1));
        map10.put("seasonId", new Column(0, "seasonId", "TEXT", null, false, 1));
        map10.put("watchPercent", new Column(0, "watchPercent", "INTEGER", "0", true, 1));
        map10.put("contentPosition", new Column(0, "contentPosition", "INTEGER", "0", true, 1));
        map10.put("lastWatchedTimestamp", new Column(0, "lastWatchedTimestamp", "INTEGER", null, true, 1));
        HashSet hashSet19 = new HashSet(0);
        HashSet hashSet20 = new HashSet(4);
        hashSet20.add(new Index("index_episode_watch_history_table_episodeId", true, Arrays.asList("episodeId"), Arrays.asList("ASC")));
        hashSet20.add(new Index("index_episode_watch_history_table_seriesId_seasonId", false, Arrays.asList("seriesId", "seasonId"), Arrays.asList("ASC", "ASC")));
        hashSet20.add(new Index("index_episode_watch_history_table_seriesId", false, Arrays.asList("seriesId"), Arrays.asList("ASC")));
        hashSet20.add(new Index("index_episode_watch_history_table_lastWatchedTimestamp", false, Arrays.asList("lastWatchedTimestamp"), Arrays.asList("ASC")));
        TableInfo tableInfo10 = new TableInfo("episode_watch_history_table", map10, hashSet19, hashSet20);
        TableInfo tableInfoRead10 = TableInfo.read(sqlDatabase, "episode_watch_history_table");
        if (!tableInfo10.equals(tableInfoRead10)) {
            return new ValidationResult(false, "episode_watch_history_table(com.britetro.falconprotv.data.model.EpisodeWatchHistory).\n Expected:\n" + tableInfo10 + "\n Found:\n" + tableInfoRead10);
        }
        HashMap map11 = new HashMap(6);
        map11.put("id", new Column(1, "id", "INTEGER", null, true, 1));
        map11.put("channelId", new Column(0, "channelId", "TEXT", null, false, 1));
        map11.put("title", new Column(0, "title", "TEXT", null, false, 1));
        map11.put("description", new Column(0, "description", "TEXT", null, false, 1));
        map11.put("startTimestamp", new Column(0, "startTimestamp", "INTEGER", null, true, 1));
        map11.put("stopTimestamp", new Column(0, "stopTimestamp", "INTEGER", null, true, 1));
        HashSet hashSet21 = new HashSet(0);
        HashSet hashSet22 = new HashSet(1);
        hashSet22.add(new Index("index_epg_program_table_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
        TableInfo tableInfo11 = new TableInfo("epg_program_table", map11, hashSet21, hashSet22);
        TableInfo tableInfoRead11 = TableInfo.read(sqlDatabase, "epg_program_table");
        if (!tableInfo11.equals(tableInfoRead11)) {
            return new ValidationResult(false, "epg_program_table(com.britetro.falconprotv.data.model.epg.EpgProgram).\n Expected:\n" + tableInfo11 + "\n Found:\n" + tableInfoRead11);
        }
        return new ValidationResult(true, null);
    }
}
