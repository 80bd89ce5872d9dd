package com.britetro.falconprotv.data.local.db;

import query.RoomDatabaseBase;

import schema.Migrations;

import store.EpgProgramDao;
import store.EpisodeWatchHistoryDao;
import store.ItemSettingsDao;
import store.LiveCategoryDao;
import app.data.store.LiveDao;
import app.data.store.LiveStreamHistoryDao;
import store.MovieCategoryDao;
import store.MovieDao;
import store.SeriesCategoryDao;
import app.data.store.SeriesDao;
import store.WatchHistoryDao;

public abstract class AppDatabase extends RoomDatabaseBase {

    public static final Migrations migrations = new Migrations();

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
