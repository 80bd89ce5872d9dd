package androidx.media3.datasource;

import functions.ValueSupplier;

public final class b_2 implements ValueSupplier {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE.get();
    }
}
