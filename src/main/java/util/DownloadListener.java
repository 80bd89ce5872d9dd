/*
 * A Media3 download-manager listener that turns each completed or failed download into its own
 * system notification and ignores every other state change.
 */
package util;

import android.app.Notification;
import android.content.Context;

import androidx.media3.common.util.NotificationUtil;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;

import com.britetro.falconprotv.R;

/**
 * Posts a notification when a download completes or fails; the text is the request's data. Ids
 * start at 2, as 1 is the download service's foreground notification.
 */
public final class DownloadListener implements DownloadManager.Listener {
    public final Context context;
    public final DownloadNotificationHelper notificationHelper;
    /**
     * Ids are never reused, so each finished download gets a separate notification instead of
     * replacing the one before it.
     */
    public int nextNotificationId = 2;

    public DownloadListener(final Context context, final DownloadNotificationHelper notificationHelper) {
        // Holds the application context, so keeping this listener does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.notificationHelper = notificationHelper;
    }

    @Override
    public final void onDownloadChanged(final DownloadManager downloadManager, final Download download, final Exception finalException) {
        final Notification notification;
        if (download.state == Download.STATE_COMPLETED) {
            // Both branches use the same icon and pass null as the content intent; the text is the
            // request's data decoded as UTF-8.
            notification = notificationHelper.buildDownloadCompletedNotification(context, R.drawable.ic_download_done, null, Util.fromUtf8Bytes(download.request.data));
        } else if (download.state == Download.STATE_FAILED) {
            notification = notificationHelper.buildDownloadFailedNotification(context, R.drawable.ic_download_done, null, Util.fromUtf8Bytes(download.request.data));
        } else {
            // Any other state posts nothing and leaves the counter unchanged.
            return;
        }
        // Post-increment: the first finished download uses id 2, the next uses 3, and so on.
        NotificationUtil.setNotification(context, nextNotificationId++, notification);
    }
}
