package app.data.store;

import com.britetro.falconprotv.data.local.db.AppDatabase_Impl;

import stateregistry.SavedStateRegistryController;

/**
 * The DAO of series_table: the database and its insert adapter; the queries run through LocalDataSourceImpl.
 * The second constructor is the saved-state registry over its controller merged into this class.
 */
public final class SeriesDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final SavedStateRegistryController controller;

    public SeriesDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(9);
        this.controller = null;
    }

    public SeriesDao(SavedStateRegistryController controller) {
        this.database = null;
        this.insertAdapter = null;
        this.controller = controller;
    }
}
