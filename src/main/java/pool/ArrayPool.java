package pool;

import appmodule.ModuleHolder;

/** The module instance that QuickPlayerApp creates for its graph. */
public final class ArrayPool extends ModuleHolder {

    public ArrayPool(int size) {
    }
}
