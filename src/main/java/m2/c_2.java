package m2;

import androidx.sqlite.SQLiteStatement;

/**
 * androidx.sqlite.SQLiteStatement under the name the queries use: S = step, x = bindText,
 * c = bindNull, b = bindLong, I = getText.
 */
public final class c_2 implements SQLiteStatement {
    public final SQLiteStatement statement;

    public c_2(final SQLiteStatement statement) {
        this.statement = statement;
    }

    public final boolean S() {
        return statement.step();
    }

    public final void x(final int index, final String value) {
        statement.bindText(index, value);
    }

    public final void c(final int index) {
        statement.bindNull(index);
    }

    public final void b(final int index, final long value) {
        statement.bindLong(index, value);
    }

    public final String I(final int index) {
        return statement.getText(index);
    }

    @Override
    public final void bindBlob(final int index, final byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(final int index, final double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public final void bindLong(final int index, final long value) {
        statement.bindLong(index, value);
    }

    @Override
    public final void bindText(final int index, final String value) {
        statement.bindText(index, value);
    }

    @Override
    public final void bindNull(final int index) {
        statement.bindNull(index);
    }

    @Override
    public final byte[] getBlob(final int index) {
        return statement.getBlob(index);
    }

    @Override
    public final double getDouble(final int index) {
        return statement.getDouble(index);
    }

    @Override
    public final long getLong(final int index) {
        return statement.getLong(index);
    }

    @Override
    public final String getText(final int index) {
        return statement.getText(index);
    }

    @Override
    public final boolean isNull(final int index) {
        return statement.isNull(index);
    }

    @Override
    public final int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public final String getColumnName(final int index) {
        return statement.getColumnName(index);
    }

    @Override
    public final int getColumnType(final int index) {
        return statement.getColumnType(index);
    }

    @Override
    public final boolean step() {
        return statement.step();
    }

    @Override
    public final void reset() {
        statement.reset();
    }

    @Override
    public final void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public final void close() {
        statement.close();
    }
}
