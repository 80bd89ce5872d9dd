/*
 * Writes one ItemSettings through the held ItemSettingsDao on the SQLiteConnection passed to
 * invoke. Kind 0 delegates to the dao's insert adapter. Any other kind runs an UPDATE OR REPLACE
 * keyed on id and then queries changes(). invoke returns null on every path.
 */
package app.data.store;

import com.britetro.falconprotv.data.model.ItemSettings;

import kotlin.jdk7.AutoCloseableKt;

public final class ItemSettingsUpdate implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ItemSettingsDao holder;
    public final ItemSettings settings;

    public ItemSettingsUpdate(ItemSettingsDao itemSettingsDao, ItemSettings itemSettings, int i) {
        this.kind = i;
        this.holder = itemSettingsDao;
        this.settings = itemSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.holder.insertAdapter.insert((androidx.sqlite.SQLiteConnection) obj, this.settings);
                break;
            default:
                ItemSettingsUpdateAdapter updateAdapter = this.holder.updateAdapter;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                ItemSettings itemSettings = this.settings;
                // A null settings skips the update branch entirely, and no statement is prepared.
                if (itemSettings != null) {
                    // OR REPLACE makes SQLite delete rows whose unique constraints the new values
                    // would break, instead of failing. The adapter's bind fills the placeholders
                    // from itemSettings.
                    androidx.sqlite.SQLiteStatement updateStatement = connection.prepare("UPDATE OR REPLACE `item_settings_table` SET `id` = ?,`itemId` = ?,`itemGroup` = ?,`itemType` = ?,`itemValue` = ?,`timestamp` = ? WHERE `id` = ?");
                    try {
                        updateAdapter.bind(updateStatement, itemSettings);
                        updateStatement.step();
                    } catch (Throwable e) {
                        // closeFinally closes the statement and, if close also throws, attaches
                        // that error to e as suppressed, so e is what propagates.
                        try {
                            throw e;
                        } finally {
                            AutoCloseableKt.closeFinally(updateStatement, e);
                        }
                    }
                    // The update is closed before changes() is prepared. changes() reports rows
                    // altered by the last completed write on this same connection, so it must
                    // follow the step directly.
                    AutoCloseableKt.closeFinally(updateStatement, null);
                    androidx.sqlite.SQLiteStatement changesStatement = connection.prepare("SELECT changes()");
                    try {
                        changesStatement.step();
                        changesStatement.getLong(0);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            AutoCloseableKt.closeFinally(changesStatement, e);
                        }
                    }
                    AutoCloseableKt.closeFinally(changesStatement, null);
                }
                break;
        }
        return null;
    }
}
