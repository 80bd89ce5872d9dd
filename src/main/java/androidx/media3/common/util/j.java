/*
 * Supplies new threads for a thread pool or executor, giving each one the name stored at
 * construction and the caller's runnable. The thread is created but not started.
 */
package androidx.media3.common.util;

import java.util.concurrent.ThreadFactory;

public final class j implements ThreadFactory {
    public final int type;

    public final String threadName;

    public j(String threadName, int type) {
        this.type = type;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int kind = this.type;
        String name = this.threadName;
        // Whatever the type value, both branches build the same plain named thread.
        switch (kind) {
            case 0:
                return new Thread(runnable, name);
            default:
                return new Thread(runnable, name);
        }
    }
}
