package app.data.store;

import com.britetro.falconprotv.data.local.db.AppDatabase_Impl;

/** The DAO of episode_watch_history_table: AppDatabase_Impl sets the database and the insert adapter. */
public final class EpisodeWatchHistoryDao {
    public AppDatabase_Impl database;
    public EntityInsertAdapter insertAdapter;
}
