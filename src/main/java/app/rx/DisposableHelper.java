/*
 * Manages an AtomicReference slot holding a Disposable, with the DISPOSED constant as a terminal
 * marker. Once a slot holds it, every later replace or set disposes the incoming value instead of
 * storing it. Updates use compare-and-set loops so that concurrent callers cannot both win. Where
 * a displaced value is disposed, only the caller whose swap removed it does so.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    /**
     * The plain read skips the write when the slot is already DISPOSED. getAndSet then hands the
     * old value to exactly one caller, so two racing disposers never dispose it twice. A null slot
     * simply becomes DISPOSED.
     */
    public static void dispose(final AtomicReference atomicReference) {
        final Disposable current = (Disposable)atomicReference.get();
        final Disposable disposed = DisposableHelper.DISPOSED;
        if (current != disposed) {
            final Disposable previous = (Disposable)atomicReference.getAndSet(disposed);
            if (previous != disposed) {
                if (previous != null) {
                    previous.dispose();
                }
            }
        }
    }

    /**
     * Stores obj without disposing the value it displaces. If the slot is already DISPOSED, obj is
     * disposed and false is returned.
     */
    public static boolean replaceIfNotDisposed(final AtomicReference atomicReference, final Disposable obj) {
        while (true) {
            final Disposable current = (Disposable)atomicReference.get();
            if (current == DisposableHelper.DISPOSED) {
                if (obj != null) {
                    obj.dispose();
                }
                return false;
            }
            // A failed compareAndSet means another thread changed the slot, so the outer loop
            // re-reads it and checks again for DISPOSED.
            do {
                if (atomicReference.compareAndSet(current, obj)) {
                    return true;
                }
            } while (atomicReference.get() == current);
        }
    }

    /**
     * Works like replaceIfNotDisposed, except that the displaced value, if any, is disposed after
     * the swap succeeds.
     */
    public static void replaceAndDispose(final AtomicReference atomicReference, final RunnableDisposable runnableDisposable) {
        while (true) {
            final Disposable current = (Disposable)atomicReference.get();
            if (current == DisposableHelper.DISPOSED) {
                runnableDisposable.dispose();
                return;
            }
            do {
                if (atomicReference.compareAndSet(current, runnableDisposable)) {
                    if (current != null) {
                        current.dispose();
                    }
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }

    /**
     * Succeeds only while the reference is null. Otherwise the new disposable is disposed, and
     * unless the reference holds DISPOSED, a ProtocolViolationException is passed to
     * RxJavaPlugins.onError.
     */
    public static boolean setOnce(final AtomicReference atomicReference, final Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        do {
            if (atomicReference.compareAndSet(null, disposable)) {
                return true;
            }
        } while (atomicReference.get() == null);
        disposable.dispose();
        if (atomicReference.get() != DisposableHelper.DISPOSED) {
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
        }
        return false;
    }

    /**
     * The DISPOSED marker holds nothing, so disposing it does nothing and it always reports
     * disposed.
     */
    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        return true;
    }
}
