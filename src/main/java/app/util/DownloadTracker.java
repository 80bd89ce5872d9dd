/*
 * Keeps an in-memory map from each download's request URI to its Download record, filled once from
 * the download manager's index when the tracker is built. The constructor also registers a
 * DownloadTrackerListener on the manager, and it sets up an empty listener set and stores the data
 * source factory.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.util.Log;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DownloadTracker {
    public final DataSource.Factory dataSourceFactory;
    public final CopyOnWriteArraySet listeners;
    public final DownloadIndex downloadIndex;
    public final HashMap downloads;

    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        this.listeners = new CopyOnWriteArraySet();
        this.downloads = new HashMap();
        this.downloadIndex = downloadManager.getDownloadIndex();
        downloadManager.addListener(new DownloadTrackerListener(this));
        try (DownloadCursor cursor = downloadIndex.getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                Uri uri = download.request.uri;
                // Entries are keyed by request URI, so if two stored downloads share a URI, the
                // one read later replaces the earlier.
                downloads.put(uri, download);
            }
        } catch (IOException e) {
            // On a read failure the map keeps whatever entries were added before it, and
            // construction still completes.
            Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }
}
