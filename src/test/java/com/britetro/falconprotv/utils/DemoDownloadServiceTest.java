package com.britetro.falconprotv.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import app.util.DownloadManagerProvider;
import standin.XtreamServer;

@RunWith(RobolectricTestRunner.class)
public class DemoDownloadServiceTest {

    /** A download added through the service runs in its manager, in the foreground, and ends in the completed notification. */
    @Test
    public void anAddedDownloadRunsAndPostsItsCompletedNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        XtreamServer server = XtreamServer.start();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        // A fresh shadow capabilities object is empty, and media3's network requirement looks for
        // the validated capability before a download may start.
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        try {
            // The id service-1002 is the key read back from the download index, and the data bytes
            // come back as the notification's big text.
            DownloadRequest request = new DownloadRequest.Builder("service-1002", Uri.parse(server.baseUrl() + "/movie/demo/demo/1002.mkv"))
                    .setData(Util.getUtf8Bytes("Second Movie")).build();
            // false asks for a plain start rather than a foreground one. The service still moves
            // itself to the foreground, as the last assertion shows.
            Intent intent = DownloadService.buildAddDownloadIntent(app, DemoDownloadService.class, request, false);
            ServiceController<DemoDownloadService> service = Robolectric.buildService(DemoDownloadService.class, intent).create().startCommand(0, 1);
            NotificationManager notifications = app.getSystemService(NotificationManager.class);

            long end = System.currentTimeMillis() + 10000;
            // Both clocks must move: idleFor runs callbacks posted to the main looper, while sleep
            // gives the download threads real time. The loop stops once notification id 2 exists
            // or after ten seconds of wall time.
            while (shadowOf(notifications).getNotification(2) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }

            Notification completed = shadowOf(notifications).getNotification(2);
            assertEquals("Second Movie", completed.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
            assertEquals(Download.STATE_COMPLETED, DownloadManagerProvider.downloadManager.getDownloadIndex().getDownload("service-1002").state);
            assertEquals(1, shadowOf(service.get()).getLastForegroundNotificationId());
        } finally {
            // Stopping the server in finally keeps it from running on after a failed assertion.
            server.stop();
        }
    }
}
