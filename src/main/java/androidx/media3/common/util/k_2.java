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
        switch (this.type) {
            case 0:
                WakeLockManager.c((WakeLockManager) this.manager, this.enabled, this.stayAwake);
                break;
            default:
                WifiLockManager.c((WifiLockManager) this.manager, this.enabled, this.stayAwake);
                break;
        }
    }
}
