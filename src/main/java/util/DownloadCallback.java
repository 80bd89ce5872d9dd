/*
 * Called by UpdateDownloader on the UI thread when a download attempt ends, whether it succeeded
 * or not.
 */
package util;

public interface DownloadCallback {
    void onDownloadFinished();
}
