/*
 * Binds an ItemSettings row into Room's UPDATE statement: the shared column binder fills the SET
 * placeholders, and this class adds only the row key for the WHERE clause.
 */
package app.data.store;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.britetro.falconprotv.data.model.ItemSettings;

/** Room's update adapter of item_settings_table: the insert's six columns, then the id of the row. */
public final class ItemSettingsUpdateAdapter extends EntityDeleteOrUpdateAdapter<ItemSettings> {
    public final EntityInsertAdapter columns = new EntityInsertAdapter(2);

    @Override
    protected final String createQuery() {
        return "UPDATE OR REPLACE `item_settings_table` SET `id` = ?,`itemId` = ?,`itemGroup` = ?,`itemType` = ?,`itemValue` = ?,`timestamp` = ? WHERE `id` = ?";
    }

    @Override
    protected final void bind(final SQLiteStatement statement, final ItemSettings settings) {
        columns.bind(statement, settings);
        // Index 7 must stay the WHERE placeholder, because the SET list in createQuery uses
        // positions 1 to 6.
        statement.bindLong(7, settings.getId());
    }
}
