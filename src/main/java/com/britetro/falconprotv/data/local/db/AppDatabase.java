/*
 * Declares the Room database contract: eleven abstract DAO getters, which the generated subclass
 * implements with lazily created, cached instances, plus one shared static migration object.
 */
package com.britetro.falconprotv.data.local.db;

import androidx.room.RoomDatabase;

import app.data.store.EpgProgramDao;
import app.data.store.EpisodeWatchHistoryDao;
import app.data.store.ItemSettingsDao;
import app.data.store.LiveCategoryDao;
import app.data.store.LiveDao;
import app.data.store.LiveStreamHistoryDao;
import app.data.store.MovieCategoryDao;
import app.data.store.MovieDao;
import app.data.store.SeriesCategoryDao;
import app.data.store.SeriesDao;
import app.data.store.WatchHistoryDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * One instance, created when the class loads, is shared by every caller that builds the
     * database with it.
     */
    public static final Migration1To2 migrations = new Migration1To2();

    /**
     * Each getter returns the same DAO instance for the lifetime of one database object, as the
     * implementation shows.
     */
    public abstract LiveDao getLiveDao();
    public abstract MovieDao getMovieDao();
    public abstract SeriesDao getSeriesDao();
    public abstract LiveCategoryDao getLiveCategoryDao();
    public abstract MovieCategoryDao getMovieCategoryDao();
    public abstract SeriesCategoryDao getSeriesCategoryDao();
    public abstract ItemSettingsDao getItemSettingsDao();
    public abstract WatchHistoryDao getWatchHistoryDao();
    public abstract LiveStreamHistoryDao getLiveStreamHistoryDao();
    public abstract EpisodeWatchHistoryDao getEpisodeWatchHistoryDao();
    public abstract EpgProgramDao getEpgProgramDao();

}
