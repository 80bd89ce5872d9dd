// Stands in for media3's DefaultHttpDataSource header filters (e_2.a in the code and the private NullFilteringHeadersMap's b, c).
package androidx.media3.datasource;

public final class e_2 {
    public static boolean a(String value) {
        return value != null;
    }

    public static boolean b(java.util.Map.Entry entry) {
        return entry.getKey() != null;
    }

    public static boolean c(String key) {
        return key != null;
    }
}
