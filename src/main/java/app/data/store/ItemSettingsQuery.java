/*
 * Runs one of three reads against item_settings_table on the SQLiteConnection passed to invoke,
 * chosen by kind. Kind 0 asks whether a row for the item id, group and type holds
 * 'item_action_true'. Kind 1 loads that row as an ItemSettings. Any other kind asks whether such a
 * row exists at all. The three keys are fixed at construction, so each instance answers one
 * question for one item, and every branch prepares, binds, steps and closes its own statement.
 */
package app.data.store;

import com.britetro.falconprotv.data.model.ItemSettings;

import androidx.room.util.SQLiteStatementUtil;

public final class ItemSettingsQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Values other than 0 and 1 all take the existence branch, so an unexpected kind never fails
     * for lack of a case.
     */
    public final int kind;
    public final String itemGroup;
    public final String itemId;
    public final String itemType;

    public ItemSettingsQuery(String itemId, String itemGroup, String itemType, int kind) {
        this.kind = kind;
        this.itemId = itemId;
        this.itemGroup = itemGroup;
        this.itemType = itemType;
    }

    /**
     * obj must be an androidx SQLiteConnection, or the cast throws. The whole switch sits in one
     * try, so any failure, including one from close in a finally, leaves through rethrow.
     */
    @Override
    public final Object invoke(Object obj) {
        Long timestamp;
        try {
            switch (this.kind) {
                case 0:
                    // EXISTS always yields one row holding 0 or 1, so this normally returns TRUE
                    // or FALSE. Null comes back only if step finds no row or the value is NULL.
                    androidx.sqlite.SQLiteStatement flagStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT EXISTS( SELECT 1 from item_settings_table WHERE itemId=? AND itemGroup=? AND itemType=? and itemValue='item_action_true')");
                    try {
                        String flagItemId = this.itemId;
                        // A null itemId is bound as SQL NULL, and itemId=NULL is never true, so
                        // the answer is then FALSE. itemGroup and itemType go to bindText with no
                        // null branch.
                        if (flagItemId == null) {
                            flagStatement.bindNull(1);
                        } else {
                            flagStatement.bindText(1, flagItemId);
                        }
                        flagStatement.bindText(2, this.itemGroup);
                        flagStatement.bindText(3, this.itemType);
                        if (flagStatement.step()) {
                            Integer flagValue = flagStatement.isNull(0) ? null : Integer.valueOf((int) flagStatement.getLong(0));
                            if (flagValue != null) {
                                return Boolean.valueOf(flagValue.intValue() != 0);
                            }
                        }
                        return null;
                    } finally {
                        // Runs on each exit, the early returns and thrown errors alike, so the
                        // statement is closed on every path.
                        flagStatement.close();
                    }
                case 1:
                    // limit 1 without ORDER BY takes whichever matching row SQLite reaches first.
                    // Null is returned when none matches, which includes a null itemId.
                    androidx.sqlite.SQLiteStatement settingsStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * from item_settings_table where itemId=? AND itemGroup=? AND itemType=? limit 1");
                    try {
                        String settingsItemId = this.itemId;
                        if (settingsItemId == null) {
                            settingsStatement.bindNull(1);
                        } else {
                            settingsStatement.bindText(1, settingsItemId);
                        }
                        settingsStatement.bindText(2, this.itemGroup);
                        settingsStatement.bindText(3, this.itemType);
                        // Positions are resolved by name before stepping, so the mapping does not
                        // depend on column order in SELECT *. getColumnIndexOrThrow throws if a
                        // column is missing.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(settingsStatement, "id");
                        int itemIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(settingsStatement, "itemId");
                        int itemGroupColumn = SQLiteStatementUtil.getColumnIndexOrThrow(settingsStatement, "itemGroup");
                        int itemTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(settingsStatement, "itemType");
                        int itemValueColumn = SQLiteStatementUtil.getColumnIndexOrThrow(settingsStatement, "itemValue");
                        int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(settingsStatement, "timestamp");
                        if (settingsStatement.step()) {
                            // id is read as a long and narrowed to int, while the text columns map
                            // SQL NULL to Java null.
                            int id = (int) settingsStatement.getLong(idColumn);
                            String storedItemId = settingsStatement.isNull(itemIdColumn) ? null : settingsStatement.getText(itemIdColumn);
                            String storedItemGroup = settingsStatement.isNull(itemGroupColumn) ? null : settingsStatement.getText(itemGroupColumn);
                            ItemSettings itemSettings = new ItemSettings(id, storedItemId, storedItemGroup, settingsStatement.isNull(itemTypeColumn) ? null : settingsStatement.getText(itemTypeColumn), settingsStatement.isNull(itemValueColumn) ? null : settingsStatement.getText(itemValueColumn));
                            // timestamp is not a constructor argument, so it is applied through
                            // the setter. A NULL column leaves it null rather than 0.
                            if (settingsStatement.isNull(timestampColumn)) {
                                timestamp = null;
                            } else {
                                timestamp = Long.valueOf(settingsStatement.getLong(timestampColumn));
                            }
                            itemSettings.setTimestamp(timestamp);
                            return itemSettings;
                        }
                        return null;
                    } finally {
                        settingsStatement.close();
                    }
                default:
                    androidx.sqlite.SQLiteStatement existsStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT EXISTS( SELECT 1 from item_settings_table where itemId=? AND itemGroup=? AND itemType=?)");
                    try {
                        String existsItemId = this.itemId;
                        if (existsItemId == null) {
                            existsStatement.bindNull(1);
                        } else {
                            existsStatement.bindText(1, existsItemId);
                        }
                        existsStatement.bindText(2, this.itemGroup);
                        existsStatement.bindText(3, this.itemType);
                        if (existsStatement.step()) {
                            Integer existsValue = existsStatement.isNull(0) ? null : Integer.valueOf((int) existsStatement.getLong(0));
                            if (existsValue != null) {
                                return Boolean.valueOf(existsValue.intValue() != 0);
                            }
                        }
                        return null;
                    } finally {
                        existsStatement.close();
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from closing a statement through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
