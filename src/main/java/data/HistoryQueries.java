package data;

import app.db.schema.LocalDataSource;

import io.reactivex.Maybe;

/** The continue-watching read on the app's one local data source, which the repository hands over. */
public final class HistoryQueries {

    public static LocalDataSource localDataSource;

    // The watch history, newest first
    public static Maybe loadWatchHistory(int limit) {
        return localDataSource.observeRecentWatchHistory(limit);
    }
}
