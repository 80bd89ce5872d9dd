/*
 * Upgrades the Room database from schema version 1 to 2 by running fixed SQL statements on the
 * given connection. Each of the three cached tables is dropped and then created with its new
 * columns, so their rows are lost. The EPG program table and its channelId index are created only
 * if absent.
 */
package com.britetro.falconprotv.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Version 1 to 2: the cached live, movie and series tables gain columns (EPG id, favourite and
 * watched flags, extension, dates), so they are made anew and filled again from the server; the
 * EPG table is new. Settings and histories stay.
 */
public final class Migration1To2 extends Migration {
    public Migration1To2() {
        // Declares the versions this step covers; Room runs it when it opens a version 1 database
        // where version 2 is expected.
        super(1, 2);
    }

    @Override
    public final void migrate(final SQLiteConnection connection) {
        // Each drop comes before its create, so IF NOT EXISTS on the create never finds an old
        // table with the version 1 columns.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_table`");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_table` (`channelId` INTEGER, `streamDisplayName` TEXT, `categoryId` INTEGER, `streamIcon` TEXT, `viewOrder` INTEGER, `tvArchive` INTEGER NOT NULL, `hasEPG` INTEGER NOT NULL, `streamUrl` TEXT, `epgChannelId` TEXT DEFAULT '', `isFavorite` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`channelId`))");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `movie_table`");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `movie_table` (`id` TEXT NOT NULL, `title` TEXT, `categoryId` TEXT, `icon` TEXT, `viewOrder` TEXT, `rating` TEXT, `streamUrl` TEXT, `containerExtension` TEXT DEFAULT '', `added` INTEGER NOT NULL DEFAULT 0, `favorite` INTEGER NOT NULL DEFAULT 0, `watched` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `series_table`");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `series_table` (`id` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `categoryId` TEXT, `genre` TEXT, `plot` TEXT, `cast` TEXT, `rating` TEXT, `director` TEXT, `releaseDate` TEXT, `viewOrder` INTEGER NOT NULL, `lastModified` TEXT DEFAULT '', `favorite` INTEGER NOT NULL DEFAULT 0, `watched` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Room compares the tables against its entity definitions after migrate returns, so the
        // names, types, nullness and defaults here must stay in step with those entities.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `epg_program_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` TEXT, `title` TEXT, `description` TEXT, `startTimestamp` INTEGER NOT NULL, `stopTimestamp` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_epg_program_table_channelId` ON `epg_program_table` (`channelId`)");
    }
}
