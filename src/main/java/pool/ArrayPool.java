package pool;

import com.britetro.falconprotv.di.module.AppModule;

/** The module instance that QuickPlayerApp creates for its graph. */
public final class ArrayPool extends AppModule {

    public ArrayPool(int size) {
    }
}
