/*
 * Describes the on-disk SQLite schema of the app's Room database and handles its lifecycle hooks.
 * The constructor hands RoomOpenDelegate the schema version 2 and two identity hash strings.
 * createAllTables and dropAllTables build or remove the same eleven app tables with their indices.
 * onValidateSchema rebuilds the expected shape of each table and compares it with what the open
 * connection reports. Every hook works only on the SQLiteConnection it is given; onPreMigrate
 * clears FTS sync triggers and onOpen starts the database's invalidation tracker. The CREATE
 * statements, the column maps in onValidateSchema and the hash written to room_master_table must
 * change together, or a freshly created database fails its own validation.
 */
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


/**
 * Bound to one database object. It holds no other state, so each hook depends only on that object
 * and the connection passed in.
 */
public final class AppDatabaseSchemaDelegate extends RoomOpenDelegate {
    /**
     * Kept so that onOpen can start this database's invalidation tracker on each connection it
     * opens.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseSchemaDelegate(AppDatabase_Impl appDatabase_Impl) {
        // The first hash literal is identical to the one inserted into room_master_table at the
        // end of createAllTables, so those two literals must be edited together; the second hash
        // is passed through as given.
        super(2, "667e0808c7f43d87b590cb4875c0b55a", "107c030dbff0faceb12b02bcb7daff14");
        this.database = appDatabase_Impl;
    }

    /**
     * Builds the whole schema on a fresh database. Every statement uses IF NOT EXISTS, so a table
     * or index that already exists is skipped rather than causing a failure. An existing table
     * with a different shape is left untouched, and only onValidateSchema will notice the
     * mismatch.
     */
    @Override
    public final void createAllTables(SQLiteConnection sqlDatabase) {
        // channelId is an INTEGER PRIMARY KEY, which makes it SQLite's rowid alias, and it is not
        // declared NOT NULL. Inserting a row with a null channelId therefore gets the next rowid
        // assigned instead of storing null. Rows that omit epgChannelId or isFavorite get '' and 0
        // from the DEFAULT clauses.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `live_table` (`channelId` INTEGER, `streamDisplayName` TEXT, `categoryId` INTEGER, `streamIcon` TEXT, `viewOrder` INTEGER, `tvArchive` INTEGER NOT NULL, `hasEPG` INTEGER NOT NULL, `streamUrl` TEXT, `epgChannelId` TEXT DEFAULT '', `isFavorite` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`channelId`))");
        // Keyed by a TEXT id, so category ids compare as strings. viewOrder is TEXT here, unlike
        // the INTEGER viewOrder of live_table, so ordering by it is lexical: '10' sorts before
        // '9'.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `liveCat_table` (`id` TEXT NOT NULL, `categoryName` TEXT, `viewOrder` TEXT, `isLocked` INTEGER, `parent` INTEGER, `categoryIcon` TEXT, PRIMARY KEY(`id`))");
        // added, favorite and watched are NOT NULL with DEFAULT 0. An insert that omits them
        // stores 0, while an insert that passes an explicit null for one of them is rejected by
        // the constraint.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `movie_table` (`id` TEXT NOT NULL, `title` TEXT, `categoryId` TEXT, `icon` TEXT, `viewOrder` TEXT, `rating` TEXT, `streamUrl` TEXT, `containerExtension` TEXT DEFAULT '', `added` INTEGER NOT NULL DEFAULT 0, `favorite` INTEGER NOT NULL DEFAULT 0, `watched` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Same column layout as seriesCat_table, keyed by the TEXT catId. parentId is TEXT here,
        // whereas liveCat_table stores its parent as INTEGER.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `movie_Cat_table` (`catId` TEXT NOT NULL, `catName` TEXT, `isLocked` INTEGER, `catOrder` TEXT, `parentId` TEXT, `categoryIcon` TEXT, PRIMARY KEY(`catId`))");
        // viewOrder is INTEGER NOT NULL with no default, so every insert must supply it. This
        // differs from movie_table, where viewOrder is nullable TEXT.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `series_table` (`id` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `categoryId` TEXT, `genre` TEXT, `plot` TEXT, `cast` TEXT, `rating` TEXT, `director` TEXT, `releaseDate` TEXT, `viewOrder` INTEGER NOT NULL, `lastModified` TEXT DEFAULT '', `favorite` INTEGER NOT NULL DEFAULT 0, `watched` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `seriesCat_table` (`catId` TEXT NOT NULL, `catName` TEXT, `isLocked` INTEGER, `catOrder` TEXT, `parentId` TEXT, `categoryIcon` TEXT, PRIMARY KEY(`catId`))");
        // id is an AUTOINCREMENT rowid, so SQLite does not hand out the id of a previously deleted
        // row again. All other columns are nullable.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `item_settings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT, `itemGroup` TEXT, `itemType` TEXT, `itemValue` TEXT, `timestamp` INTEGER)");
        // Four single-column indices, one each for itemId, itemGroup, itemType and itemValue,
        // serve lookups on one field alone; the composite indices further down cover combined
        // filters.
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_item_settings_table_itemId` ON `item_settings_table` (`itemId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_item_settings_table_itemGroup` ON `item_settings_table` (`itemGroup`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_item_settings_table_itemType` ON `item_settings_table` (`itemType`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_item_settings_table_itemValue` ON `item_settings_table` (`itemValue`)");
        // Makes (itemId, itemGroup, itemType) a natural key: a second row with itemId 'a',
        // itemGroup 'g' and itemType 't' violates this index. Because the three columns are
        // nullable and SQLite treats nulls as distinct in unique indices, two rows with a null
        // itemId and the same group and type do not clash.
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_item_settings_table_itemId_itemGroup_itemType` ON `item_settings_table` (`itemId`, `itemGroup`, `itemType`)");
        // Leading with itemGroup and itemType lets a query that filters on those two, and then on
        // itemValue, use a single index.
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_item_settings_table_itemGroup_itemType_itemValue` ON `item_settings_table` (`itemGroup`, `itemType`, `itemValue`)");
        // contentType and contentId are NOT NULL, so the unique index below cannot be bypassed
        // through SQLite's rule that nulls are distinct. watchPercent and contentPosition default
        // to 0. lastWatchedTimestamp has no default and must always be supplied.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `watch_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` TEXT NOT NULL, `title` TEXT, `categoryId` TEXT, `backdrop` TEXT, `icon` TEXT, `rating` TEXT, `genre` TEXT, `contentType` TEXT NOT NULL, `watchPercent` INTEGER NOT NULL DEFAULT 0, `contentPosition` INTEGER NOT NULL DEFAULT 0, `lastWatchedTimestamp` INTEGER NOT NULL, `lastEpisodeId` TEXT, `seasonId` TEXT, `episodeNum` TEXT)");
        // One row per pair of contentId and contentType. The same contentId under two different
        // types gives two rows, while repeating both values breaks the index.
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_history_table_contentId_contentType` ON `watch_history_table` (`contentId`, `contentType`)");
        // An ordered scan by lastWatchedTimestamp can read this index instead of sorting the whole
        // table.
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_watch_history_table_lastWatchedTimestamp` ON `watch_history_table` (`lastWatchedTimestamp`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_watch_history_table_contentType` ON `watch_history_table` (`contentType`)");
        // Repeats the first eight columns of live_table but declares channelId NOT NULL. It adds a
        // required lastOpenedTimestamp and has no epgChannelId or isFavorite.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `live_stream_history_table` (`channelId` INTEGER NOT NULL, `streamDisplayName` TEXT, `categoryId` INTEGER, `streamIcon` TEXT, `viewOrder` INTEGER, `tvArchive` INTEGER NOT NULL, `hasEPG` INTEGER NOT NULL, `streamUrl` TEXT, `lastOpenedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
        // Lets ordering or range filters on lastOpenedTimestamp use an index rather than a full
        // scan.
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_live_stream_history_table_lastOpenedTimestamp` ON `live_stream_history_table` (`lastOpenedTimestamp`)");
        // Keyed by episodeId alone, so each episode keeps one progress row. seriesId is required
        // and seasonId is optional.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `episode_watch_history_table` (`episodeId` TEXT NOT NULL, `seriesId` TEXT NOT NULL, `seasonId` TEXT, `watchPercent` INTEGER NOT NULL DEFAULT 0, `contentPosition` INTEGER NOT NULL DEFAULT 0, `lastWatchedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))");
        // A unique index on the same column as the primary key. onValidateSchema lists it among
        // the expected indices, so the two places must be kept in step.
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_episode_watch_history_table_episodeId` ON `episode_watch_history_table` (`episodeId`)");
        // Serves filters on a series and season together. The separate seriesId and
        // lastWatchedTimestamp indices follow.
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_episode_watch_history_table_seriesId_seasonId` ON `episode_watch_history_table` (`seriesId`, `seasonId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_episode_watch_history_table_seriesId` ON `episode_watch_history_table` (`seriesId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_episode_watch_history_table_lastWatchedTimestamp` ON `episode_watch_history_table` (`lastWatchedTimestamp`)");
        // Both timestamps are required and channelId is nullable TEXT. Only channelId is indexed,
        // so a lookup by time alone scans the table.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `epg_program_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` TEXT, `title` TEXT, `description` TEXT, `startTimestamp` INTEGER NOT NULL, `stopTimestamp` INTEGER NOT NULL)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_epg_program_table_channelId` ON `epg_program_table` (`channelId`)");
        // room_master_table is created after the app tables and is not dropped by dropAllTables,
        // so its row survives a drop of the app tables.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with id 42 instead of failing when this runs
        // against a database that already holds it. The hash literal must equal the first hash
        // passed to the constructor.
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
        // Passes the opened connection to the database object so that it can set up its
        // invalidation tracker on this connection.
        this.database.initInvalidationTracker(sqlDatabase);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sqlDatabase) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sqlDatabase) {
        // Clears FTS synchronization triggers from the connection before migration statements
        // change any tables.
        DBUtil.dropFtsSyncTriggers(sqlDatabase);
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection sqlDatabase) {
        HashMap columnsLiveTable = new HashMap(10);
        // Each Column mirrors the matching CREATE clause. The leading int is 1 only for the
        // primary-key column. The type string matches the declared SQL type. The fourth argument
        // is the DEFAULT text exactly as written in SQL, so an empty-string default appears as
        // "''". The boolean is true just for columns declared NOT NULL. Here channelId is false
        // because live_table does not declare it NOT NULL.
        columnsLiveTable.put("channelId", new Column(1, "channelId", "INTEGER", null, false, 1));
        columnsLiveTable.put("streamDisplayName", new Column(0, "streamDisplayName", "TEXT", null, false, 1));
        columnsLiveTable.put("categoryId", new Column(0, "categoryId", "INTEGER", null, false, 1));
        columnsLiveTable.put("streamIcon", new Column(0, "streamIcon", "TEXT", null, false, 1));
        columnsLiveTable.put("viewOrder", new Column(0, "viewOrder", "INTEGER", null, false, 1));
        columnsLiveTable.put("tvArchive", new Column(0, "tvArchive", "INTEGER", null, true, 1));
        columnsLiveTable.put("hasEPG", new Column(0, "hasEPG", "INTEGER", null, true, 1));
        columnsLiveTable.put("streamUrl", new Column(0, "streamUrl", "TEXT", null, false, 1));
        columnsLiveTable.put("epgChannelId", new Column(0, "epgChannelId", "TEXT", "''", false, 1));
        columnsLiveTable.put("isFavorite", new Column(0, "isFavorite", "INTEGER", "0", true, 1));
        // live_table declares no foreign keys and no indices, so both expected sets are empty.
        HashSet foreignKeysLiveTable = new HashSet(0);
        HashSet indicesLiveTable = new HashSet(0);
        TableInfo infoLiveTable = new TableInfo("live_table", columnsLiveTable, foreignKeysLiveTable, indicesLiveTable);
        // Reads the table as it currently exists on the connection. Because IF NOT EXISTS never
        // alters an existing table, this comparison is what catches a table that was created with
        // a different shape.
        TableInfo existingLiveTable = TableInfo.read(sqlDatabase, "live_table");
        if (!infoLiveTable.equals(existingLiveTable)) {
            // The failure message names the table and its entity class and prints both
            // descriptions, so the differing column can be found by comparing the Expected and
            // Found blocks.
            return new ValidationResult(false, "live_table(com.britetro.falconprotv.data.model.LiveStream).\n Expected:\n" + infoLiveTable + "\n Found:\n" + existingLiveTable);
        }
        HashMap columnsLiveCatTable = new HashMap(6);
        // Only the TEXT id is NOT NULL, so it is the one column marked true; the other five are
        // nullable, as in the DDL.
        columnsLiveCatTable.put("id", new Column(1, "id", "TEXT", null, true, 1));
        columnsLiveCatTable.put("categoryName", new Column(0, "categoryName", "TEXT", null, false, 1));
        columnsLiveCatTable.put("viewOrder", new Column(0, "viewOrder", "TEXT", null, false, 1));
        columnsLiveCatTable.put("isLocked", new Column(0, "isLocked", "INTEGER", null, false, 1));
        columnsLiveCatTable.put("parent", new Column(0, "parent", "INTEGER", null, false, 1));
        columnsLiveCatTable.put("categoryIcon", new Column(0, "categoryIcon", "TEXT", null, false, 1));
        HashSet foreignKeysLiveCatTable = new HashSet(0);
        HashSet indicesLiveCatTable = new HashSet(0);
        TableInfo infoLiveCatTable = new TableInfo("liveCat_table", columnsLiveCatTable, foreignKeysLiveCatTable, indicesLiveCatTable);
        TableInfo existingLiveCatTable = TableInfo.read(sqlDatabase, "liveCat_table");
        if (!infoLiveCatTable.equals(existingLiveCatTable)) {
            return new ValidationResult(false, "liveCat_table(com.britetro.falconprotv.data.model.LiveCategory).\n Expected:\n" + infoLiveCatTable + "\n Found:\n" + existingLiveCatTable);
        }
        HashMap columnsMovieTable = new HashMap(11);
        // The three flags carry "0" as their default text, matching DEFAULT 0 and NOT NULL in
        // movie_table. containerExtension carries "''" and remains nullable.
        columnsMovieTable.put("id", new Column(1, "id", "TEXT", null, true, 1));
        columnsMovieTable.put("title", new Column(0, "title", "TEXT", null, false, 1));
        columnsMovieTable.put("categoryId", new Column(0, "categoryId", "TEXT", null, false, 1));
        columnsMovieTable.put("icon", new Column(0, "icon", "TEXT", null, false, 1));
        columnsMovieTable.put("viewOrder", new Column(0, "viewOrder", "TEXT", null, false, 1));
        columnsMovieTable.put("rating", new Column(0, "rating", "TEXT", null, false, 1));
        columnsMovieTable.put("streamUrl", new Column(0, "streamUrl", "TEXT", null, false, 1));
        columnsMovieTable.put("containerExtension", new Column(0, "containerExtension", "TEXT", "''", false, 1));
        columnsMovieTable.put("added", new Column(0, "added", "INTEGER", "0", true, 1));
        columnsMovieTable.put("favorite", new Column(0, "favorite", "INTEGER", "0", true, 1));
        columnsMovieTable.put("watched", new Column(0, "watched", "INTEGER", "0", true, 1));
        HashSet foreignKeysMovieTable = new HashSet(0);
        HashSet indicesMovieTable = new HashSet(0);
        TableInfo infoMovieTable = new TableInfo("movie_table", columnsMovieTable, foreignKeysMovieTable, indicesMovieTable);
        TableInfo existingMovieTable = TableInfo.read(sqlDatabase, "movie_table");
        if (!infoMovieTable.equals(existingMovieTable)) {
            return new ValidationResult(false, "movie_table(com.britetro.falconprotv.data.model.Movie).\n Expected:\n" + infoMovieTable + "\n Found:\n" + existingMovieTable);
        }
        HashMap columnsMovieCatTable = new HashMap(6);
        // Identical in shape to the seriesCat_table expectation further down, apart from the table
        // name passed to TableInfo.
        columnsMovieCatTable.put("catId", new Column(1, "catId", "TEXT", null, true, 1));
        columnsMovieCatTable.put("catName", new Column(0, "catName", "TEXT", null, false, 1));
        columnsMovieCatTable.put("isLocked", new Column(0, "isLocked", "INTEGER", null, false, 1));
        columnsMovieCatTable.put("catOrder", new Column(0, "catOrder", "TEXT", null, false, 1));
        columnsMovieCatTable.put("parentId", new Column(0, "parentId", "TEXT", null, false, 1));
        columnsMovieCatTable.put("categoryIcon", new Column(0, "categoryIcon", "TEXT", null, false, 1));
        HashSet foreignKeysMovieCatTable = new HashSet(0);
        HashSet indicesMovieCatTable = new HashSet(0);
        TableInfo infoMovieCatTable = new TableInfo("movie_Cat_table", columnsMovieCatTable, foreignKeysMovieCatTable, indicesMovieCatTable);
        TableInfo existingMovieCatTable = TableInfo.read(sqlDatabase, "movie_Cat_table");
        if (!infoMovieCatTable.equals(existingMovieCatTable)) {
            return new ValidationResult(false, "movie_Cat_table(com.britetro.falconprotv.data.model.MovieCategory).\n Expected:\n" + infoMovieCatTable + "\n Found:\n" + existingMovieCatTable);
        }
        HashMap columnsSeriesTable = new HashMap(14);
        // Apart from the id key, viewOrder is the only NOT NULL column with no default text,
        // matching series_table's DDL.
        columnsSeriesTable.put("id", new Column(1, "id", "TEXT", null, true, 1));
        columnsSeriesTable.put("title", new Column(0, "title", "TEXT", null, false, 1));
        columnsSeriesTable.put("icon", new Column(0, "icon", "TEXT", null, false, 1));
        columnsSeriesTable.put("categoryId", new Column(0, "categoryId", "TEXT", null, false, 1));
        columnsSeriesTable.put("genre", new Column(0, "genre", "TEXT", null, false, 1));
        columnsSeriesTable.put("plot", new Column(0, "plot", "TEXT", null, false, 1));
        columnsSeriesTable.put("cast", new Column(0, "cast", "TEXT", null, false, 1));
        columnsSeriesTable.put("rating", new Column(0, "rating", "TEXT", null, false, 1));
        columnsSeriesTable.put("director", new Column(0, "director", "TEXT", null, false, 1));
        columnsSeriesTable.put("releaseDate", new Column(0, "releaseDate", "TEXT", null, false, 1));
        columnsSeriesTable.put("viewOrder", new Column(0, "viewOrder", "INTEGER", null, true, 1));
        columnsSeriesTable.put("lastModified", new Column(0, "lastModified", "TEXT", "''", false, 1));
        columnsSeriesTable.put("favorite", new Column(0, "favorite", "INTEGER", "0", true, 1));
        columnsSeriesTable.put("watched", new Column(0, "watched", "INTEGER", "0", true, 1));
        HashSet foreignKeysSeriesTable = new HashSet(0);
        HashSet indicesSeriesTable = new HashSet(0);
        TableInfo infoSeriesTable = new TableInfo("series_table", columnsSeriesTable, foreignKeysSeriesTable, indicesSeriesTable);
        TableInfo existingSeriesTable = TableInfo.read(sqlDatabase, "series_table");
        if (!infoSeriesTable.equals(existingSeriesTable)) {
            return new ValidationResult(false, "series_table(com.britetro.falconprotv.data.model.Series).\n Expected:\n" + infoSeriesTable + "\n Found:\n" + existingSeriesTable);
        }
        HashMap columnsSeriesCatTable = new HashMap(6);
        columnsSeriesCatTable.put("catId", new Column(1, "catId", "TEXT", null, true, 1));
        columnsSeriesCatTable.put("catName", new Column(0, "catName", "TEXT", null, false, 1));
        columnsSeriesCatTable.put("isLocked", new Column(0, "isLocked", "INTEGER", null, false, 1));
        columnsSeriesCatTable.put("catOrder", new Column(0, "catOrder", "TEXT", null, false, 1));
        columnsSeriesCatTable.put("parentId", new Column(0, "parentId", "TEXT", null, false, 1));
        columnsSeriesCatTable.put("categoryIcon", new Column(0, "categoryIcon", "TEXT", null, false, 1));
        HashSet foreignKeysSeriesCatTable = new HashSet(0);
        HashSet indicesSeriesCatTable = new HashSet(0);
        TableInfo infoSeriesCatTable = new TableInfo("seriesCat_table", columnsSeriesCatTable, foreignKeysSeriesCatTable, indicesSeriesCatTable);
        TableInfo existingSeriesCatTable = TableInfo.read(sqlDatabase, "seriesCat_table");
        if (!infoSeriesCatTable.equals(existingSeriesCatTable)) {
            return new ValidationResult(false, "seriesCat_table(com.britetro.falconprotv.data.model.SeriesCategory).\n Expected:\n" + infoSeriesCatTable + "\n Found:\n" + existingSeriesCatTable);
        }
        HashMap columnsItemSettingsTable = new HashMap(6);
        // The AUTOINCREMENT id is the key and is marked NOT NULL; every other column is nullable.
        columnsItemSettingsTable.put("id", new Column(1, "id", "INTEGER", null, true, 1));
        columnsItemSettingsTable.put("itemId", new Column(0, "itemId", "TEXT", null, false, 1));
        columnsItemSettingsTable.put("itemGroup", new Column(0, "itemGroup", "TEXT", null, false, 1));
        columnsItemSettingsTable.put("itemType", new Column(0, "itemType", "TEXT", null, false, 1));
        columnsItemSettingsTable.put("itemValue", new Column(0, "itemValue", "TEXT", null, false, 1));
        columnsItemSettingsTable.put("timestamp", new Column(0, "timestamp", "INTEGER", null, false, 1));
        HashSet foreignKeysItemSettingsTable = new HashSet(0);
        // Six expected indices, one per CREATE INDEX statement for this table, with ASC order on
        // each column. Only the itemId/itemGroup/itemType index is flagged unique, matching its
        // CREATE UNIQUE INDEX.
        HashSet indicesItemSettingsTable = new HashSet(6);
        indicesItemSettingsTable.add(new Index("index_item_settings_table_itemId", false, Arrays.asList("itemId"), Arrays.asList("ASC")));
        indicesItemSettingsTable.add(new Index("index_item_settings_table_itemGroup", false, Arrays.asList("itemGroup"), Arrays.asList("ASC")));
        indicesItemSettingsTable.add(new Index("index_item_settings_table_itemType", false, Arrays.asList("itemType"), Arrays.asList("ASC")));
        indicesItemSettingsTable.add(new Index("index_item_settings_table_itemValue", false, Arrays.asList("itemValue"), Arrays.asList("ASC")));
        indicesItemSettingsTable.add(new Index("index_item_settings_table_itemId_itemGroup_itemType", true, Arrays.asList("itemId", "itemGroup", "itemType"), Arrays.asList("ASC", "ASC", "ASC")));
        indicesItemSettingsTable.add(new Index("index_item_settings_table_itemGroup_itemType_itemValue", false, Arrays.asList("itemGroup", "itemType", "itemValue"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo infoItemSettingsTable = new TableInfo("item_settings_table", columnsItemSettingsTable, foreignKeysItemSettingsTable, indicesItemSettingsTable);
        TableInfo existingItemSettingsTable = TableInfo.read(sqlDatabase, "item_settings_table");
        if (!infoItemSettingsTable.equals(existingItemSettingsTable)) {
            return new ValidationResult(false, "item_settings_table(com.britetro.falconprotv.data.model.ItemSettings).\n Expected:\n" + infoItemSettingsTable + "\n Found:\n" + existingItemSettingsTable);
        }
        HashMap columnsWatchHistoryTable = new HashMap(15);
        columnsWatchHistoryTable.put("id", new Column(1, "id", "INTEGER", null, true, 1));
        // contentId and contentType are both marked NOT NULL here, matching the DDL that backs the
        // unique index on the pair.
        columnsWatchHistoryTable.put("contentId", new Column(0, "contentId", "TEXT", null, true, 1));
        columnsWatchHistoryTable.put("title", new Column(0, "title", "TEXT", null, false, 1));
        columnsWatchHistoryTable.put("categoryId", new Column(0, "categoryId", "TEXT", null, false, 1));
        columnsWatchHistoryTable.put("backdrop", new Column(0, "backdrop", "TEXT", null, false, 1));
        columnsWatchHistoryTable.put("icon", new Column(0, "icon", "TEXT", null, false, 1));
        columnsWatchHistoryTable.put("rating", new Column(0, "rating", "TEXT", null, false, 1));
        columnsWatchHistoryTable.put("genre", new Column(0, "genre", "TEXT", null, false, 1));
        columnsWatchHistoryTable.put("contentType", new Column(0, "contentType", "TEXT", null, true, 1));
        columnsWatchHistoryTable.put("watchPercent", new Column(0, "watchPercent", "INTEGER", "0", true, 1));
        columnsWatchHistoryTable.put("contentPosition", new Column(0, "contentPosition", "INTEGER", "0", true, 1));
        columnsWatchHistoryTable.put("lastWatchedTimestamp", new Column(0, "lastWatchedTimestamp", "INTEGER", null, true, 1));
        columnsWatchHistoryTable.put("lastEpisodeId", new Column(0, "lastEpisodeId", "TEXT", null, false, 1));
        columnsWatchHistoryTable.put("seasonId", new Column(0, "seasonId", "TEXT", null, false, 1));
        columnsWatchHistoryTable.put("episodeNum", new Column(0, "episodeNum", "TEXT", null, false, 1));
        HashSet foreignKeysWatchHistoryTable = new HashSet(0);
        // Three indices: the contentId/contentType pair is flagged unique, and the other two are
        // plain, as in createAllTables.
        HashSet indicesWatchHistoryTable = new HashSet(3);
        indicesWatchHistoryTable.add(new Index("index_watch_history_table_contentId_contentType", true, Arrays.asList("contentId", "contentType"), Arrays.asList("ASC", "ASC")));
        indicesWatchHistoryTable.add(new Index("index_watch_history_table_lastWatchedTimestamp", false, Arrays.asList("lastWatchedTimestamp"), Arrays.asList("ASC")));
        indicesWatchHistoryTable.add(new Index("index_watch_history_table_contentType", false, Arrays.asList("contentType"), Arrays.asList("ASC")));
        TableInfo infoWatchHistoryTable = new TableInfo("watch_history_table", columnsWatchHistoryTable, foreignKeysWatchHistoryTable, indicesWatchHistoryTable);
        TableInfo existingWatchHistoryTable = TableInfo.read(sqlDatabase, "watch_history_table");
        if (!infoWatchHistoryTable.equals(existingWatchHistoryTable)) {
            return new ValidationResult(false, "watch_history_table(com.britetro.falconprotv.data.model.WatchHistory).\n Expected:\n" + infoWatchHistoryTable + "\n Found:\n" + existingWatchHistoryTable);
        }
        HashMap columnsLiveStreamHistoryTable = new HashMap(9);
        // channelId is marked NOT NULL here, whereas live_table's channelId is not; this mirrors
        // the two different CREATE statements.
        columnsLiveStreamHistoryTable.put("channelId", new Column(1, "channelId", "INTEGER", null, true, 1));
        columnsLiveStreamHistoryTable.put("streamDisplayName", new Column(0, "streamDisplayName", "TEXT", null, false, 1));
        columnsLiveStreamHistoryTable.put("categoryId", new Column(0, "categoryId", "INTEGER", null, false, 1));
        columnsLiveStreamHistoryTable.put("streamIcon", new Column(0, "streamIcon", "TEXT", null, false, 1));
        columnsLiveStreamHistoryTable.put("viewOrder", new Column(0, "viewOrder", "INTEGER", null, false, 1));
        columnsLiveStreamHistoryTable.put("tvArchive", new Column(0, "tvArchive", "INTEGER", null, true, 1));
        columnsLiveStreamHistoryTable.put("hasEPG", new Column(0, "hasEPG", "INTEGER", null, true, 1));
        columnsLiveStreamHistoryTable.put("streamUrl", new Column(0, "streamUrl", "TEXT", null, false, 1));
        // lastOpenedTimestamp is required and has no default text, so inserts into this table must
        // always supply it.
        columnsLiveStreamHistoryTable.put("lastOpenedTimestamp", new Column(0, "lastOpenedTimestamp", "INTEGER", null, true, 1));
        HashSet foreignKeysLiveStreamHistoryTable = new HashSet(0);
        HashSet indicesLiveStreamHistoryTable = new HashSet(1);
        indicesLiveStreamHistoryTable.add(new Index("index_live_stream_history_table_lastOpenedTimestamp", false, Arrays.asList("lastOpenedTimestamp"), Arrays.asList("ASC")));
        TableInfo infoLiveStreamHistoryTable = new TableInfo("live_stream_history_table", columnsLiveStreamHistoryTable, foreignKeysLiveStreamHistoryTable, indicesLiveStreamHistoryTable);
        TableInfo existingLiveStreamHistoryTable = TableInfo.read(sqlDatabase, "live_stream_history_table");
        if (!infoLiveStreamHistoryTable.equals(existingLiveStreamHistoryTable)) {
            return new ValidationResult(false, "live_stream_history_table(com.britetro.falconprotv.data.model.LiveStreamHistory).\n Expected:\n" + infoLiveStreamHistoryTable + "\n Found:\n" + existingLiveStreamHistoryTable);
        }
        HashMap columnsEpisodeWatchHistoryTable = new HashMap(6);
        columnsEpisodeWatchHistoryTable.put("episodeId", new Column(1, "episodeId", "TEXT", null, true, 1));
        columnsEpisodeWatchHistoryTable.put("seriesId", new Column(0, "seriesId", "TEXT", null, true, 1));
        columnsEpisodeWatchHistoryTable.put("seasonId", new Column(0, "seasonId", "TEXT", null, false, 1));
        columnsEpisodeWatchHistoryTable.put("watchPercent", new Column(0, "watchPercent", "INTEGER", "0", true, 1));
        columnsEpisodeWatchHistoryTable.put("contentPosition", new Column(0, "contentPosition", "INTEGER", "0", true, 1));
        columnsEpisodeWatchHistoryTable.put("lastWatchedTimestamp", new Column(0, "lastWatchedTimestamp", "INTEGER", null, true, 1));
        HashSet foreignKeysEpisodeWatchHistoryTable = new HashSet(0);
        // Four indices, including a unique one on episodeId alongside the primary key, as declared
        // in createAllTables.
        HashSet indicesEpisodeWatchHistoryTable = new HashSet(4);
        indicesEpisodeWatchHistoryTable.add(new Index("index_episode_watch_history_table_episodeId", true, Arrays.asList("episodeId"), Arrays.asList("ASC")));
        indicesEpisodeWatchHistoryTable.add(new Index("index_episode_watch_history_table_seriesId_seasonId", false, Arrays.asList("seriesId", "seasonId"), Arrays.asList("ASC", "ASC")));
        indicesEpisodeWatchHistoryTable.add(new Index("index_episode_watch_history_table_seriesId", false, Arrays.asList("seriesId"), Arrays.asList("ASC")));
        indicesEpisodeWatchHistoryTable.add(new Index("index_episode_watch_history_table_lastWatchedTimestamp", false, Arrays.asList("lastWatchedTimestamp"), Arrays.asList("ASC")));
        TableInfo infoEpisodeWatchHistoryTable = new TableInfo("episode_watch_history_table", columnsEpisodeWatchHistoryTable, foreignKeysEpisodeWatchHistoryTable, indicesEpisodeWatchHistoryTable);
        TableInfo existingEpisodeWatchHistoryTable = TableInfo.read(sqlDatabase, "episode_watch_history_table");
        if (!infoEpisodeWatchHistoryTable.equals(existingEpisodeWatchHistoryTable)) {
            return new ValidationResult(false, "episode_watch_history_table(com.britetro.falconprotv.data.model.EpisodeWatchHistory).\n Expected:\n" + infoEpisodeWatchHistoryTable + "\n Found:\n" + existingEpisodeWatchHistoryTable);
        }
        HashMap columnsEpgProgramTable = new HashMap(6);
        // id is the AUTOINCREMENT key. Both timestamps are required, and channelId is the only
        // indexed column.
        columnsEpgProgramTable.put("id", new Column(1, "id", "INTEGER", null, true, 1));
        columnsEpgProgramTable.put("channelId", new Column(0, "channelId", "TEXT", null, false, 1));
        columnsEpgProgramTable.put("title", new Column(0, "title", "TEXT", null, false, 1));
        columnsEpgProgramTable.put("description", new Column(0, "description", "TEXT", null, false, 1));
        columnsEpgProgramTable.put("startTimestamp", new Column(0, "startTimestamp", "INTEGER", null, true, 1));
        columnsEpgProgramTable.put("stopTimestamp", new Column(0, "stopTimestamp", "INTEGER", null, true, 1));
        HashSet foreignKeysEpgProgramTable = new HashSet(0);
        HashSet indicesEpgProgramTable = new HashSet(1);
        indicesEpgProgramTable.add(new Index("index_epg_program_table_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
        TableInfo infoEpgProgramTable = new TableInfo("epg_program_table", columnsEpgProgramTable, foreignKeysEpgProgramTable, indicesEpgProgramTable);
        TableInfo existingEpgProgramTable = TableInfo.read(sqlDatabase, "epg_program_table");
        if (!infoEpgProgramTable.equals(existingEpgProgramTable)) {
            return new ValidationResult(false, "epg_program_table(com.britetro.falconprotv.data.model.epg.EpgProgram).\n Expected:\n" + infoEpgProgramTable + "\n Found:\n" + existingEpgProgramTable);
        }
        // Reached only when all eleven tables have matched; the null message means there is
        // nothing to report.
        return new ValidationResult(true, null);
    }
}
