/*
 * Wraps one pending insert as a function of a database connection. The constructor captures a DAO
 * object, a case number and the data to write. invoke casts the DAO to its concrete type, takes
 * its stored insert adapter and writes the data through it on the connection it receives. Its case
 * numbers are independent of the adapter's own kind values.
 */
package app.data.store;

import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.LiveStreamHistory;
import com.britetro.falconprotv.data.model.WatchHistory;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

/**
 * Runs the insert that {@code kind} selects, using the owner's insert adapter
 * and the payload, on the connection passed to {@link #invoke(Object)}.
 */
public final class WriteDispatcher implements Function1 {
    /**
     * kind picks the DAO type and the payload shape. Cases 0, 2, 3, 5, 6, 7 and 8 expect a list;
     * case 1, case 4 and any other value expect a single entity.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public WriteDispatcher(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Returns null in every case. owner and payload must match what kind expects, or a
     * ClassCastException is thrown before anything is written.
     */
    @Override
    public final Object invoke(Object connection) {
        switch (this.kind) {
            // Case 0 requires an ArrayList specifically, while the other list cases accept any
            // List.
            case 0:
                ((EntityInsertAdapter) ((EpgProgramDao) this.owner).secondary).insert((SQLiteConnection) connection, (ArrayList) this.payload);
                return null;
            case 1:
                ((EntityInsertAdapter) ((EpisodeWatchHistoryDao) this.owner).insertAdapter).insert((SQLiteConnection) connection, (EpisodeWatchHistory) this.payload);
                return null;
            case 2:
                ((EntityInsertAdapter) ((LiveCategoryDao) this.owner).insertAdapter).insert((SQLiteConnection) connection, (List) this.payload);
                return null;
            case 3:
                ((EntityInsertAdapter) ((LiveDao) this.owner).insertAdapter).insert((SQLiteConnection) connection, (List) this.payload);
                return null;
            case 4:
                ((EntityInsertAdapter) ((LiveStreamHistoryDao) this.owner).secondary).insert((SQLiteConnection) connection, (LiveStreamHistory) this.payload);
                return null;
            case 5:
                ((EntityInsertAdapter) ((MovieCategoryDao) this.owner).owner).insert((SQLiteConnection) connection, (List) this.payload);
                return null;
            case 6:
                ((EntityInsertAdapter) ((MovieDao) this.owner).insertAdapter).insert((SQLiteConnection) connection, (List) this.payload);
                return null;
            case 7:
                ((EntityInsertAdapter) ((SeriesCategoryDao) this.owner).second).insert((SQLiteConnection) connection, (List) this.payload);
                return null;
            case 8:
                ((EntityInsertAdapter) ((SeriesDao) this.owner).insertAdapter).insert((SQLiteConnection) connection, (List) this.payload);
                return null;
            default:
                ((EntityInsertAdapter) ((WatchHistoryDao) this.owner).second).insert((SQLiteConnection) connection, (WatchHistory) this.payload);
                return null;
        }
    }
}
