/*
 * A media3 DownloadService that runs downloads in the foreground with notification id 1 on the
 * "download_channel" channel. The shared DownloadManager and notification helper come from
 * DownloadManagerProvider. A PlatformScheduler with job id 1 is supplied on Lollipop and later,
 * and the foreground notification shows progress for the current download list.
 */
package com.britetro.falconprotv.utils;

import android.app.Notification;
import android.os.Build;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.PlatformScheduler;
import androidx.media3.exoplayer.scheduler.Scheduler;

import com.britetro.falconprotv.R;

import util.DownloadListener;
import app.util.DownloadManagerProvider;

import java.util.List;

public class DemoDownloadService extends DownloadService {

    public DemoDownloadService() {
        super(
                1,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                "download_channel",
                R.string.exo_download_notification_channel_name, 0 );
    }

    @Override
    public final DownloadManager getDownloadManager() {
        DownloadManager downloadManager;
        DownloadNotificationHelper notificationHelper;
        // Locking the provider class serializes initialization with any other code that locks the
        // same class before the manager field is read.
        synchronized (DownloadManagerProvider.class) {
            DownloadManagerProvider.ensureInitialized(this);
            downloadManager = DownloadManagerProvider.downloadManager;
        }
        notificationHelper = DownloadManagerProvider.getNotificationHelper(this);

        // Each call registers another DownloadListener on the shared manager.
        downloadManager.addListener(new DownloadListener(this, notificationHelper));
        return downloadManager;
    }

    @Override
    public final Scheduler getScheduler() {
        // Below Lollipop no scheduler is returned, so the library has nothing to restart the
        // service when download requirements are met later.
        return Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new PlatformScheduler(this, 1) : null;
    }

    @Override
    public final Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        // With no content intent and no message, the notification has no tap action and shows only
        // the progress built from the downloads list.
        return DownloadManagerProvider.getNotificationHelper(this)
                .buildProgressNotification(
                        /* context= */ this,
                        R.drawable.ic_download_done,
                /* contentIntent= */ null,
                /* message= */ null,
                        downloads,
                        notMetRequirements);
    }
}
