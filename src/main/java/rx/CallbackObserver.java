/*
 * Wraps one of two RxJava callback observers behind a single class, chosen once by kind in the
 * constructor: 0 builds a CallbackCompletableObserver and any other value a MaybeCallbackObserver.
 * Exactly one delegate field is non-null, and every callback and disposal method forwards to that
 * one by testing kind again.
 */
package rx;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

/**
 * The observers of subscribe(onSuccess, onError) on a Maybe (kind 1: MaybeCallbackObserver) and of
 * subscribe(onComplete, onError) on a Completable (kind 0: CallbackCompletableObserver, built as
 * (onError, 0, onComplete)).
 */
public final class CallbackObserver implements MaybeObserver<Object>, CompletableObserver, Disposable {
    public final int kind;
    public final MaybeCallbackObserver<Object> maybeObserver;
    public final CallbackCompletableObserver completableObserver;

    /**
     * For the Maybe case first is the success consumer and second the error consumer, while
     * completion without a value runs Functions.EMPTY_ACTION and so does nothing.
     */
    public CallbackObserver(final Consumer first, final int kind, final Object second) {
        this.kind = kind;
        if (kind == 0) {
            maybeObserver = null;
            completableObserver = new CallbackCompletableObserver(first, (Action) second);
        } else {
            maybeObserver = new MaybeCallbackObserver<Object>(first, (Consumer) second, Functions.EMPTY_ACTION);
            completableObserver = null;
        }
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        if (kind == 0) {
            completableObserver.onSubscribe(d);
        } else {
            maybeObserver.onSubscribe(d);
        }
    }

    @Override
    public final void onSuccess(final Object value) {
        // No kind test here: only the Maybe delegate handles success, since a Completable never
        // emits a value.
        maybeObserver.onSuccess(value);
    }

    @Override
    public final void onError(final Throwable e) {
        if (kind == 0) {
            completableObserver.onError(e);
        } else {
            maybeObserver.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        if (kind == 0) {
            completableObserver.onComplete();
        } else {
            maybeObserver.onComplete();
        }
    }

    @Override
    public final void dispose() {
        if (kind == 0) {
            completableObserver.dispose();
        } else {
            maybeObserver.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Reports the disposal state of whichever delegate kind chose.
        return kind == 0 ? completableObserver.isDisposed() : maybeObserver.isDisposed();
    }
}
