/*
 * Infers a streaming MIME type from a URI path's extension, ignoring case: HLS for .m3u8, DASH for
 * .mpd, Smooth Streaming for .ism or .isml, and null for any other path or no path.
 */
package app.util;

import android.net.Uri;

public abstract class UriMimeTypes {
    public static String getMimeType(Uri uri) {
        // Only the path is checked, so a URI ending in .m3u8 followed by a query string still
        // matches.
        String path = uri.getPath();
        if (path == null) return null;
        path = path.toLowerCase();
        if (path.endsWith(".m3u8")) {
            return "application/x-mpegURL";
        }
        if (path.endsWith(".mpd")) {
            return "application/dash+xml";
        }
        if (path.endsWith(".ism") || path.endsWith(".isml")) {
            return "application/vnd.ms-sstr+xml";
        }
        return null;
    }
}
