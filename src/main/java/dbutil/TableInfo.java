/*
 * Holds a Room TableInfo so that an expected table built from dbutil.Column values can be compared
 * with the table read from a database connection. equals, hashCode and toString all pass through
 * to the wrapped Room object.
 */
package dbutil;

import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** androidx.room.util.TableInfo built from the schema check's dbutil.Column map. */
public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(final androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public TableInfo(final String name, final Map<String, Column> columns, final Set foreignKeys, final Set indices) {
        // LinkedHashMap keeps the columns in the caller's order while each dbutil.Column is
        // unwrapped to the Room column it holds.
        final Map<String, androidx.room.util.TableInfo.Column> real = new LinkedHashMap<>();
        for (final Map.Entry<String, Column> entry : columns.entrySet()) {
            real.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new androidx.room.util.TableInfo(name, real, foreignKeys, indices);
    }

    public static TableInfo read(final SQLiteConnection connection, final String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(connection, tableName));
    }

    @Override
    public final boolean equals(final Object other) {
        // Two wrappers are equal only when their Room infos are equal, so an expected table and
        // one read with read() compare by Room's own rules.
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public final int hashCode() {
        return info.hashCode();
    }

    @Override
    public final String toString() {
        return info.toString();
    }
}
