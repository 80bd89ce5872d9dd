// Stands in for androidx.core ResourcesCompat's private colour-list cache statics (no job reaches it).
package res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class ColorCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<ColorCacheKey, SparseArray<ColorCacheEntry>> entries = new WeakHashMap<>(0);
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    public static void put(ColorCacheKey key, int id, ColorStateList value, Resources.Theme theme) {
        synchronized (lock) {
            SparseArray<ColorCacheEntry> forKey = entries.get(key);
            if (forKey == null) {
                forKey = new SparseArray<>();
                entries.put(key, forKey);
            }
            Configuration configuration = new Configuration(key.resources.getConfiguration());
            forKey.append(id, new ColorCacheEntry(value, configuration, theme));
        }
    }
}
