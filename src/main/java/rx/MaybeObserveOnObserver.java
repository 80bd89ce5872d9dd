/*
 * The object's own reference holds first the upstream Disposable and later the scheduled delivery
 * task, so dispose() cancels whichever is current. Each terminal callback stores its payload in a
 * field and schedules run(), which hands the outcome on from the scheduler's thread.
 */
package rx;

import io.reactivex.MaybeObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of Maybe.observeOn (MaybeObserveOn's, which RxJava keeps package-private): the
 * result or error is handed to the downstream observer on the given scheduler.
 */
public final class MaybeObserveOnObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable, Runnable {
    public final MaybeObserver<? super T> downstream;
    public final Scheduler scheduler;
    public T value;
    public Throwable error;

    public MaybeObserveOnObserver(final MaybeObserver<? super T> downstream, final Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        // setOnce refuses a second upstream; downstream receives this object, so its dispose goes
        // through the reference.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(final T value) {
        this.value = value;
        // replace swaps in the scheduled task without disposing the upstream that has just
        // finished.
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public final void onError(final Throwable e) {
        this.error = e;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public final void onComplete() {
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public final void run() {
        // An error wins over a value, a null value means completion without one, and each field is
        // cleared before delivery to drop the reference.
        final Throwable e = error;
        if (e != null) {
            error = null;
            downstream.onError(e);
            return;
        }
        final T v = value;
        if (v != null) {
            value = null;
            downstream.onSuccess(v);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
