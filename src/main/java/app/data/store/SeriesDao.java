package app.data.store;

import com.britetro.falconprotv.data.local.db.AppDatabase_Impl;

/** The DAO of series_table: the database and its insert adapter; the queries run through LocalDataSourceImpl. */
public final class SeriesDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;

    public SeriesDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(9);
    }
}
