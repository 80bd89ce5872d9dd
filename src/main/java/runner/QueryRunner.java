package runner;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** Room's DBUtil.performBlocking under the name the local data source uses. */
public final class QueryRunner {
    public static <R> R execute(final RoomDatabase database, final boolean isReadOnly, final boolean inTransaction, final Function1<? super SQLiteConnection, ? extends R> block) {
        return DBUtil.performBlocking(database, isReadOnly, inTransaction, block);
    }
}
