package app.data.store;

import com.britetro.falconprotv.data.local.db.AppDatabase_Impl;

/** The DAO of live_table: the database and its insert adapter; the queries run through LocalDataSourceImpl. */
public final class LiveDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;

    public LiveDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(4);
    }
}
