package app.data.store;

import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.LiveStreamHistory;
import com.britetro.falconprotv.data.model.WatchHistory;

import java.util.ArrayList;
import java.util.List;

import functions.UnaryFunction;
import sql.SqlDatabase;

/**
 * Runs the insert that {@code kind} selects, using the owner's insert adapter
 * and the payload, on the connection passed to {@link #invoke(Object)}.
 */
public final class WriteDispatcher implements UnaryFunction {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public WriteDispatcher(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.kind) {
            case 0:
                ((EntityInsertAdapter) ((PlaylistDao) this.owner).insertAdapter).insertAll((SqlDatabase) connection, (ArrayList) this.payload);
                return null;
            case 1:
                ((EntityInsertAdapter) ((EpisodeHistoryDao) this.owner).insertAdapter).insert((SqlDatabase) connection, (EpisodeWatchHistory) this.payload);
                return null;
            case 2:
                ((EntityInsertAdapter) ((ItemSettingsDao) this.owner).insertAdapter).insertAll((SqlDatabase) connection, (List) this.payload);
                return null;
            case 3:
                ((EntityInsertAdapter) ((LiveCategoryDao) this.owner).insertAdapter).insertAll((SqlDatabase) connection, (List) this.payload);
                return null;
            case 4:
                ((EntityInsertAdapter) ((LiveHistoryDao) this.owner).insertAdapter).insert((SqlDatabase) connection, (LiveStreamHistory) this.payload);
                return null;
            case 5:
                ((EntityInsertAdapter) ((LiveStreamDao) this.owner).insertAdapter).insertAll((SqlDatabase) connection, (List) this.payload);
                return null;
            case 6:
                ((EntityInsertAdapter) ((MovieCategoryDao) this.owner).insertAdapter).insertAll((SqlDatabase) connection, (ArrayList) this.payload);
                return null;
            case 7:
                ((EntityInsertAdapter) ((MovieDao) this.owner).insertAdapter).insertAll((SqlDatabase) connection, (List) this.payload);
                return null;
            case 8:
                ((EntityInsertAdapter) ((SeriesCategoryDao) this.owner).insertAdapter).insertAll((SqlDatabase) connection, (ArrayList) this.payload);
                return null;
            default:
                ((EntityInsertAdapter) ((WatchHistoryDao) this.owner).insertAdapter).insert((SqlDatabase) connection, (WatchHistory) this.payload);
                return null;
        }
    }
}
