/*
 * Implements the abstract database for Room. It gives Room the eleven table names to watch for
 * changes and to clear, supplies the schema delegate used to open the database, and declares no
 * auto-migrations and no type converters. Each DAO getter creates its DAO on first use with
 * double-checked locking on this database object, caches it in a volatile field, and returns that
 * same instance afterwards.
 */
package com.britetro.falconprotv.data.local.db;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.schema.AppDatabaseSchemaDelegate;

import app.data.store.EpgProgramDao;
import app.data.store.EpisodeWatchHistoryDao;
import app.data.store.EntityInsertAdapter;
import app.data.store.ItemSettingsDao;
import app.data.store.LiveCategoryDao;
import app.data.store.LiveDao;
import app.data.store.LiveStreamHistoryDao;
import app.data.store.MovieCategoryDao;
import app.data.store.MovieDao;
import app.data.store.SeriesCategoryDao;
import app.data.store.SeriesDao;
import app.data.store.WatchHistoryDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so a thread reading it outside the lock sees a fully built DAO; it
  // stays null until its getter first runs.
  public volatile LiveDao _liveDao;

  public volatile MovieDao _movieDao;

  public volatile SeriesDao _seriesDao;

  public volatile LiveCategoryDao _liveCategoryDao;

  public volatile MovieCategoryDao _movieCategoryDao;

  public volatile SeriesCategoryDao _seriesCategoryDao;

  public volatile ItemSettingsDao _itemSettingsDao;

  public volatile WatchHistoryDao _watchHistoryDao;

  public volatile LiveStreamHistoryDao _liveStreamHistoryDao;

  public volatile EpisodeWatchHistoryDao _episodeWatchHistoryDao;

  public volatile EpgProgramDao _epgProgramDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change tracking covers only these eleven tables; no shadow tables or views are mapped, so
    // both maps start empty.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "live_table","liveCat_table","movie_table","movie_Cat_table","series_table","seriesCat_table","item_settings_table","watch_history_table","live_stream_history_table","episode_watch_history_table","epg_program_table");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    // Opening the database is handed to the delegate, which is built with a reference to this
    // database.
    final RoomOpenDelegate _openHelperFactory = new AppDatabaseSchemaDelegate(this);
    return _openHelperFactory;
  }

  @Override
  public final void clearAllTables() {
    // Uses the same eleven-table list as createInvalidationTracker; a table added to only one list
    // would be left out of either clearing or tracking.
    performClear(false, "live_table","liveCat_table","movie_table","movie_Cat_table","series_table","seriesCat_table","item_settings_table","watch_history_table","live_stream_history_table","episode_watch_history_table","epg_program_table");
  }

  public final void initInvalidationTracker(final SQLiteConnection connection) {
    // Passes the connection straight to Room's own tracker setup, with no extra work here.
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // Returns a new empty list on each call: no auto-migrations are defined, so the specs map
    // argument goes unused.
    return new ArrayList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration spec classes are required.
    final Set<Class<Object>> _typeConvertersSet = new HashSet<Class<Object>>();
    return _typeConvertersSet;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Maps every DAO to an empty list, so none of the eleven DAOs asks for a type converter.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LiveDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LiveCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MovieDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MovieCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SeriesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SeriesCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemSettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WatchHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LiveStreamHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EpisodeWatchHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EpgProgramDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final LiveDao getLiveDao() {
    // Fast path: once the field is set, it is read without taking the lock.
    if (_liveDao != null) {
      return _liveDao;
    } else {
      // Two threads may both see null above; the lock and the second null check let only the first
      // create the DAO, and the second returns that same instance. All getters lock on this one
      // object, so first-time creation of one DAO briefly blocks first-time creation of the
      // others.
      synchronized(this) {
        if(_liveDao == null) {
          _liveDao = new LiveDao(this);
        }
        return _liveDao;
      }
    }
  }

  @Override
  public final EpgProgramDao getEpgProgramDao() {
    if (_epgProgramDao != null) {
      return _epgProgramDao;
    } else {
      synchronized(this) {
        if(_epgProgramDao == null) {
          _epgProgramDao = new EpgProgramDao(this);
        }
        return _epgProgramDao;
      }
    }
  }

  @Override
  public final EpisodeWatchHistoryDao getEpisodeWatchHistoryDao() {
    if (_episodeWatchHistoryDao != null) {
      return _episodeWatchHistoryDao;
    } else {
      synchronized(this) {
        if(_episodeWatchHistoryDao == null) {
          // Unlike the other DAOs, this one is built with no arguments and filled in field by
          // field; it is stored in the volatile field only after both fields are set, so a reader
          // on the fast path never sees it without its database or insert adapter.
          final EpisodeWatchHistoryDao dao = new EpisodeWatchHistoryDao();
          dao.database = this;
          dao.insertAdapter = new EntityInsertAdapter(1);
          _episodeWatchHistoryDao = dao;
        }
        return _episodeWatchHistoryDao;
      }
    }
  }

  @Override
  public final ItemSettingsDao getItemSettingsDao() {
    if (_itemSettingsDao != null) {
      return _itemSettingsDao;
    } else {
      synchronized(this) {
        if(_itemSettingsDao == null) {
          _itemSettingsDao = new ItemSettingsDao(this);
        }
        return _itemSettingsDao;
      }
    }
  }

  @Override
  public final LiveCategoryDao getLiveCategoryDao() {
    if (_liveCategoryDao != null) {
      return _liveCategoryDao;
    } else {
      synchronized(this) {
        if(_liveCategoryDao == null) {
          _liveCategoryDao = new LiveCategoryDao(this);
        }
        return _liveCategoryDao;
      }
    }
  }

  @Override
  public final LiveStreamHistoryDao getLiveStreamHistoryDao() {
    if (_liveStreamHistoryDao != null) {
      return _liveStreamHistoryDao;
    } else {
      synchronized(this) {
        if(_liveStreamHistoryDao == null) {
          _liveStreamHistoryDao = new LiveStreamHistoryDao(this);
        }
        return _liveStreamHistoryDao;
      }
    }
  }

  @Override
  public final MovieCategoryDao getMovieCategoryDao() {
    if (_movieCategoryDao != null) {
      return _movieCategoryDao;
    } else {
      synchronized(this) {
        if(_movieCategoryDao == null) {
          _movieCategoryDao = new MovieCategoryDao(this);
        }
        return _movieCategoryDao;
      }
    }
  }

  @Override
  public final MovieDao getMovieDao() {
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDao(this);
        }
        return _movieDao;
      }
    }
  }

  @Override
  public final SeriesCategoryDao getSeriesCategoryDao() {
    if (_seriesCategoryDao != null) {
      return _seriesCategoryDao;
    } else {
      synchronized(this) {
        if(_seriesCategoryDao == null) {
          _seriesCategoryDao = new SeriesCategoryDao(this);
        }
        return _seriesCategoryDao;
      }
    }
  }

  @Override
  public final SeriesDao getSeriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDao(this);
        }
        return _seriesDao;
      }
    }
  }

  @Override
  public final WatchHistoryDao getWatchHistoryDao() {
    if (_watchHistoryDao != null) {
      return _watchHistoryDao;
    } else {
      synchronized(this) {
        if(_watchHistoryDao == null) {
          _watchHistoryDao = new WatchHistoryDao(this);
        }
        return _watchHistoryDao;
      }
    }
  }
}
