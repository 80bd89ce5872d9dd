// Stands in for androidx.core's font request failure callback runnable (kind 3) as merged it.
package androidx.leanback.widget;

public final class d0_2 implements Runnable {
    public final int status;
    public final int kind;
    public final Object callback;

    public d0_2(int status, int kind, Object callback) {
        this.status = status;
        this.kind = kind;
        this.callback = callback;
    }

    public void run() {
    }
}
