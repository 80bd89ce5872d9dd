package app.data.store;

import com.britetro.falconprotv.data.local.db.AppDatabase_Impl;

/** The DAO of item_settings_table: the database, its insert adapter and its update adapter. */
public final class ItemSettingsDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final ItemSettingsUpdateAdapter updateAdapter;

    public ItemSettingsDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(2);
        this.updateAdapter = new ItemSettingsUpdateAdapter();
    }
}
