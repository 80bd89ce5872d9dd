/*
 * Pushes two stored lock settings onto a lock manager when run, so they can be applied later or on
 * another thread. It sets the enabled state first, then the stay-awake state.
 */
package androidx.media3.common.util;

public final class k_2 implements Runnable {
    public final int type;

    public final Object manager;

    public final boolean enabled;

    public final boolean stayAwake;

    public k_2(int type, Object manager, boolean enabled, boolean stayAwake) {
        this.type = type;
        this.manager = manager;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
    }

    @Override
    public final void run() {
        // Type 0 means the manager must be a WakeLockManager; any other value means it must be a
        // WifiLockManager. A manager of the other class throws ClassCastException here.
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
