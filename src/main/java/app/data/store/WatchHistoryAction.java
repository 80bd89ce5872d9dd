/*
 * Runs one of two database operations on the SQLiteConnection passed to invoke, chosen by kind:
 * kind 0 deletes every row of the watch history table and returns Unit, and any other kind returns
 * the favourite series as a list of Series. Each prepared statement is closed in a finally block
 * whether stepping succeeds or throws, and any throwable reaches the caller unwrapped through
 * rethrow.
 */
package app.data.store;

import com.britetro.falconprotv.data.model.Series;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

// kind 0 clears the watch history, any other kind loads the favourite series.
public final class WatchHistoryAction implements Function1 {

    /**
     * Fixed at construction; only 0 selects the delete, and every other value runs the favourites
     * query.
     */
    public final int kind;

    public WatchHistoryAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 0:
                    SQLiteConnection db = (SQLiteConnection) object;
                    {
                        // A single step executes the DELETE; it reads no rows, and the step's
                        // result is ignored.
                        SQLiteStatement statement = db.prepare("DELETE FROM watch_history_table");
                        try {
                            statement.step();
                            return Unit.INSTANCE;
                        } finally {
                            statement.close();
                        }
                    }
            }
            SQLiteConnection connection = (SQLiteConnection) object;
            {
                // The inner join keeps only series with a favourite setting of item_action_true,
                // so favorite is the constant 1, while the left join sets watched to 1 when a
                // matching watched setting exists. Rows sort by the custom order setting cast to
                // REAL, and by viewOrder when there is none; for example a custom order of "2"
                // sorts ahead of another series whose viewOrder is 5.
                SQLiteStatement statement = connection.prepare(
                        "SELECT s.id, s.title, s.icon, s.categoryId, s.genre, s.plot, "
                                + "s.`cast`, s.rating, s.director, s.releaseDate, s.viewOrder, s.lastModified, "
                                + "1 as favorite, "
                                + "CASE WHEN w.itemId IS NOT NULL THEN 1 ELSE 0 END as watched "
                                + "FROM series_table s "
                                + "INNER JOIN item_settings_table f ON f.itemId = s.id "
                                + "  AND f.itemGroup = 'item_group_series_stream' "
                                + "  AND f.itemType = 'item_type_favourite' "
                                + "  AND f.itemValue = 'item_action_true' "
                                + "LEFT JOIN item_settings_table w ON w.itemId = s.id "
                                + "  AND w.itemGroup = 'item_group_series_stream' "
                                + "  AND w.itemType = 'item_type_series_watched' "
                                + "  AND w.itemValue = 'item_action_true' "
                                + "ORDER BY COALESCE("
                                + "  CAST((SELECT itemValue FROM item_settings_table "
                                + "        WHERE itemId = s.id "
                                + "        AND itemGroup = 'item_group_series_stream' "
                                + "        AND itemType = 'item_type_custom_order') AS REAL), "
                                + "  CAST(s.viewOrder AS REAL)) ASC"
                );
                try {
                    ArrayList<Series> collection = new ArrayList<>();
                    while (statement.step()) {
                        // Text columns 0 to 9 map nullable to the first ten Series arguments; then
                        // come viewOrder from column 10, favorite and watched as booleans from
                        // columns 12 and 13, and lastModified from column 11, passed last.
                        collection.add(new Series(
                                statement.isNull(0) ? null : statement.getText(0),
                                statement.isNull(1) ? null : statement.getText(1),
                                statement.isNull(2) ? null : statement.getText(2),
                                statement.isNull(3) ? null : statement.getText(3),
                                statement.isNull(4) ? null : statement.getText(4),
                                statement.isNull(5) ? null : statement.getText(5),
                                statement.isNull(6) ? null : statement.getText(6),
                                statement.isNull(7) ? null : statement.getText(7),
                                statement.isNull(8) ? null : statement.getText(8),
                                statement.isNull(9) ? null : statement.getText(9),
                                (int) statement.getLong(10),
                                (int) statement.getLong(12) != 0,
                                (int) statement.getLong(13) != 0,
                                statement.isNull(11) ? null : statement.getText(11)));
                    }
                    // With no favourites, an empty list is returned rather than null.
                    return collection;
                } finally {
                    statement.close();
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown as the original throwable without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
