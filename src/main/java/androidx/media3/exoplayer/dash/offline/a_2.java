/*
 * Executor chosen by number: 0 runs each task immediately on the calling thread, and any other
 * value hands it to the shared architecture-components disk I/O executor.
 */
package androidx.media3.exoplayer.dash.offline;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class a_2 implements Executor {
    public final int s;

    public a_2(final int s) {
        this.s = s;
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (this.s) {
            default: {
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            }
            case 0: {
                runnable.run();
                return;
            }
        }
    }
}
