package androidx.core.app;

import vpn.VpnConnectionManager;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16:
                // no answer from the server in time: try the next one
                ((VpnConnectionManager) target).failover();
                return;
            default:
                throw new IllegalArgumentException("a_2 kind " + kind);
        }
    }
}
