package android.support.v4.media.session;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's SQLiteStatementUtil under the name the queries use. */
public final class CursorUtil {
    public static int getColumnIndex(final SQLiteStatement statement, final String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }
}
