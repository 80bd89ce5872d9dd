package dbutil;

/**
 * androidx.room.util.TableInfo.Column in the argument order the schema check writes:
 * (primaryKeyPosition, name, type, defaultValue, notNull, createdFrom).
 */
public final class Column {
    public final androidx.room.util.TableInfo.Column column;

    public Column(final int primaryKeyPosition, final String name, final String type, final String defaultValue, final boolean notNull, final int createdFrom) {
        this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
