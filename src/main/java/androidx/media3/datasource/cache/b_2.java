/*
 * Reads the stored content length and the redirect target from cache content metadata, giving -1
 * or null respectively when the entry is absent.
 */
package androidx.media3.datasource.cache;

import android.net.Uri;

public abstract class b_2 {
    public static long getContentLength(final ContentMetadata contentMetadata) {
        return contentMetadata.get("exo_len", -1L);
    }

    public static Uri getRedirectedUri(final ContentMetadata contentMetadata) {
        final String value = contentMetadata.get("exo_redir", (String)null);
        Uri parse;
        if (value == null) {
            parse = null;
        }
        else {
            parse = Uri.parse(value);
        }
        return parse;
    }
}
