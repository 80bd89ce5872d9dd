package app.rx;

import app.coroutines.CancellableJobHolder;
import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The held value is the resource, and isDisposed treats null as disposed (DISPOSED in mode 1).
 * disposeMode picks how dispose treats the value: 1 goes through DisposableHelper, 0 cancels a
 * job holder, any other value runs a Runnable.
 */
public final class RunnableDisposable extends AtomicReference<Object> implements Disposable {
    public final int disposeMode;

    /**
     * Mode 1 starts out holding nothing.
     */
    public RunnableDisposable() {
        super();
        this.disposeMode = 1;
    }

    public RunnableDisposable(final int value, final Object initialValue) {
        super(initialValue);
        this.disposeMode = value;
    }

    public boolean isDisposed() {
        return this.disposeMode == 1 ? this.get() == DisposableHelper.DISPOSED : this.get() == null;
    }

    @Override
    public final void dispose() {
        switch (disposeMode) {

            default: {
                if (get() != null) {
                    // getAndSet(null) lets only one of several racing dispose calls get the
                    // runnable, so it runs at most once.
                    final Runnable runnable = (Runnable) getAndSet(null);
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                DisposableHelper.dispose(this);
                return;
            }
            case 0: {
                if (get() != null) {
                    final CancellableJobHolder holder = (CancellableJobHolder) getAndSet(null);
                    if (holder != null) {
                        // A failure while cancelling is caught and passed to Exceptions.throwIfFatal and
                        // RxJavaPlugins.onError instead of propagating.
                        try {
                            holder.job.cancel(null);
                        } catch (Exception e) {

                            Exceptions.throwIfFatal(e);
                            RxJavaPlugins.onError(e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.disposeMode) {
            default: {
                return super.toString();
            }
            // Only mode 2 gets this descriptive form. Other modes use AtomicReference's toString,
            // which prints the held value.
            case 2: {
                return "RunnableDisposable(disposed=" + this.isDisposed() + ", " + get() + ")";
            }
        }
    }
}
