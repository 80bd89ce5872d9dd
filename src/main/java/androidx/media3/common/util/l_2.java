/*
 * Holds an enabled setting, a stay-awake setting and a shared AtomicBoolean, and applies the two
 * settings to a lock manager when run. The enabled state is set before the stay-awake state.
 */
package androidx.media3.common.util;

import java.util.concurrent.atomic.AtomicBoolean;

public final class l_2 implements Runnable {
    public final int type;

    public final Object manager;

    public final AtomicBoolean flag;

    public final boolean enabled;

    public final boolean stayAwake;

    /**
     * The type comes last here, unlike the constructor of k_2, so callers must pass arguments in
     * this order.
     */
    public l_2(Object manager, AtomicBoolean flag, boolean enabled, boolean stayAwake, int type) {
        this.type = type;
        this.manager = manager;
        this.flag = flag;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
    }

    @Override
    public final void run() {
        // Type 0 casts the manager to WakeLockManager; every other value casts it to
        // WifiLockManager. The run method never reads the flag.
        switch (this.type) {
            case 0:
                ((WakeLockManager) this.manager).setEnabled(this.enabled); ((WakeLockManager) this.manager).setStayAwake(this.stayAwake);
                break;
            default:
                ((WifiLockManager) this.manager).setEnabled(this.enabled); ((WifiLockManager) this.manager).setStayAwake(this.stayAwake);
                break;
        }
    }
}
