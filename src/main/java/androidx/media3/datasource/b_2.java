/*
 * Supplies the shared default executor service held by DataSourceBitmapLoader, on demand.
 */
package androidx.media3.datasource;

import com.google.common.base.Supplier;

public final class b_2 implements Supplier {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE.get();
    }
}
