package m2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** androidx.sqlite.SQLiteConnection under the name the queries use: Y = prepare. */
public final class a_2 implements SQLiteConnection {
    public final SQLiteConnection connection;

    public a_2(final SQLiteConnection connection) {
        this.connection = connection;
    }

    public final c_2 Y(final String sql) {
        return new c_2(connection.prepare(sql));
    }

    @Override
    public final SQLiteStatement prepare(final String sql) {
        return connection.prepare(sql);
    }

    @Override
    public final void close() {
        connection.close();
    }
}
