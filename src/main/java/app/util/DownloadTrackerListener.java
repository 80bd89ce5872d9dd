package app.util;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

/** The DownloadTracker's listener on the download manager: keeps its downloads by uri up to date. */
public final class DownloadTrackerListener implements DownloadManager.Listener {
    public final DownloadTracker tracker;

    public DownloadTrackerListener(DownloadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        tracker.downloads.put(download.request.uri, download);
    }

    @Override
    public final void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        tracker.downloads.remove(download.request.uri);
    }
}
