/*
 * Picks a request's cache key: its explicit key when set, otherwise its URI string.
 */
package androidx.media3.datasource.cache;

import androidx.media3.datasource.DataSpec;

public abstract class a_2 {
    public static String a(final DataSpec dataSpec) {
        final String key = dataSpec.key;
        if (key != null) {
            return key;
        }
        return dataSpec.uri.toString();
    }
}
