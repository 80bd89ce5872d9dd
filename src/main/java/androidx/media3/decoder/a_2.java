/*
 * Static helpers that build an empty crypto pattern and shut executors down. The shutdown helpers
 * share one sequence: on API levels above 23, leave the common ForkJoinPool alone and skip already
 * terminated services. Otherwise call shutdown and wait in one-day steps until termination,
 * escalate to shutdownNow on the first interrupt, then restore the thread's interrupt flag. They
 * differ in acting on a bare service, a wrapper with its delegate, or a worker pool.
 */
package androidx.media3.decoder;

import android.media.MediaCodec;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import workers.WorkerPool;

import executors.ExecutorServiceWrapper;

public abstract class a_2 {
    public static MediaCodec.CryptoInfo.Pattern a() {
        // A pattern of 0 encrypted and 0 clear blocks, so no block pattern applies.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void b(final ExecutorServiceWrapper executor) {
        // Checks the delegate's state, then shuts the wrapper down and hands the delegate to c,
        // which does the waiting. If the delegate has already terminated, nothing happens.
        if ((Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) && !executor.delegate.isTerminated()) {
            executor.shutdown();
            c(executor.delegate);
        }
    }

    public static void d(final WorkerPool pool) {
        if (Build.VERSION.SDK_INT <= 23 || pool != ForkJoinPool.commonPool()) {
            final boolean terminated = pool.isTerminated();
            boolean interrupted = false;
            if (!terminated) {
                pool.shutdown();
                boolean done = false;
                while (!done) {
                    try {
                        // The one-day timeout only bounds each wait. The loop keeps waiting until
                        // the pool reports termination, so this call can block indefinitely.
                        done = pool.awaitTermination(1L, TimeUnit.DAYS);
                    }
                    catch (InterruptedException ex) {
                        // Only the first interrupt triggers shutdownNow. Later interrupts are
                        // swallowed and the loop resumes waiting, since termination is still
                        // required.
                        if (!interrupted) {
                            pool.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // Re-raises the caught interrupt so callers further up can still observe it.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void e(final ExecutorServiceWrapper wrapper) {
        final ExecutorService s = wrapper.delegate;
        // Termination is polled on the delegate, while shutdown and shutdownNow go through the
        // wrapper.
        if (Build.VERSION.SDK_INT <= 23 || wrapper != ForkJoinPool.commonPool()) {
            boolean b2 = s.isTerminated();
            if (!b2) {
                wrapper.shutdown();
                boolean interrupted = false;
                while (!b2) {
                    try {
                        b2 = s.awaitTermination(1L, TimeUnit.DAYS);
                    }
                    catch (InterruptedException ex) {
                        if (!interrupted) {
                            wrapper.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Same sequence as e, applied to the wrapper and its delegate.
     */
    public static void f(final ExecutorServiceWrapper adapter) {
        final ExecutorService s = adapter.delegate;
        if (Build.VERSION.SDK_INT <= 23 || adapter != ForkJoinPool.commonPool()) {
            boolean b2 = s.isTerminated();
            boolean interrupted = false;
            if (!b2) {
                adapter.shutdown();
                while (!b2) {
                    try {
                        b2 = s.awaitTermination(1L, TimeUnit.DAYS);
                    }
                    catch (InterruptedException ex) {
                        if (!interrupted) {
                            adapter.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    // Shuts the service down and waits for it, restoring the interrupt flag if one arrived meanwhile.
    public static void c(final ExecutorService executorService) {
        // On API levels above 23, the common ForkJoinPool is returned from untouched. At 23 or
        // below, it goes through the same shutdown as any other service.
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        final boolean terminated = executorService.isTerminated();
        if (terminated) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        boolean awaitTermination = false;
        while (!awaitTermination) {
            try {
                awaitTermination = executorService.awaitTermination(1L, TimeUnit.DAYS);
            }
            catch (InterruptedException ex) {
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
