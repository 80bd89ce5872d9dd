package k1;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.data.store.EntityInsertAdapter;

import com.britetro.falconprotv.data.model.ItemSettings;

/** Room's update adapter of item_settings_table (h = bind): the insert's six columns, then the id of the row. */
public final class b_2 extends EntityDeleteOrUpdateAdapter<ItemSettings> {
    public final EntityInsertAdapter columns = new EntityInsertAdapter(2);

    @Override
    protected final String createQuery() {
        return "UPDATE OR REPLACE `item_settings_table` SET `id` = ?,`itemId` = ?,`itemGroup` = ?,`itemType` = ?,`itemValue` = ?,`timestamp` = ? WHERE `id` = ?";
    }

    @Override
    protected final void bind(final SQLiteStatement statement, final ItemSettings settings) {
        columns.bind(statement, settings);
        statement.bindLong(7, settings.getId());
    }

    public final void h(final SQLiteStatement statement, final ItemSettings settings) {
        bind(statement, settings);
    }
}
