/*
 * Fetches an APK over HTTP on a new background thread into the app's cache directory. Then, on the
 * UI thread, it opens the system installer for the file when the copy finished and always notifies
 * the callback. install can also be called directly with a file that is already on disk.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads the update APK and hands it to the package installer. */
public final class UpdateDownloader {
    public final Activity activity;
    public final DownloadCallback callback;

    public UpdateDownloader(Activity activity, DownloadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public final void download(String url) {
        new Thread(() -> {
            // A fixed name in the cache directory, so each download overwrites the previous file.
            File apk = new File(activity.getCacheDir(), "update.apk");
            // Set only after the whole body has been copied; an exception or a non-200 status
            // leaves it false.
            boolean done = false;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Timeouts in milliseconds: 15 s to connect and 60 s of silence between reads.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(60000);
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        // Copies in 8 KiB chunks until read returns -1 at the end of the stream.
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Reached only after try-with-resources has closed both streams without an
                    // exception.
                    done = true;
                }
            } catch (Exception ignored) {
            } finally {
                // Disconnect runs on success and on failure alike.
                if (connection != null) connection.disconnect();
            }
            // An effectively final copy, so the UI-thread lambda can capture the result.
            boolean downloaded = done;
            activity.runOnUiThread(() -> {
                if (downloaded) install(apk);
                // Runs after install has been started, and also when downloaded is false.
                if (callback != null) callback.onDownloadFinished();
            });
        }).start();
    }

    public final void install(File apk) {
        // The authority must match a FileProvider declared as package name plus .fileprovider,
        // with a path covering the cache directory; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK starts it in its
        // own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
