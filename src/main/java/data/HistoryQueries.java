package data;

import app.db.schema.LocalDataSource;

import com.bumptech.glide.d_2;

/** The continue-watching read on the app's one local data source, which the repository hands over. */
public final class HistoryQueries {

    public static LocalDataSource localDataSource;

    // The watch history, newest first
    public static d_2 loadWatchHistory(int limit) {
        return localDataSource.observeWatchHistoryById(limit);
    }
}
