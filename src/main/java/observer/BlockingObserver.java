package observer;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingMultiObserver;

/** RxJava's BlockingMultiObserver (kind 1) under the name the app uses: blockingGet waits for the result. */
public final class BlockingObserver<T> implements MaybeObserver<T>, CompletableObserver {
    public final BlockingMultiObserver<T> observer = new BlockingMultiObserver<>();

    public BlockingObserver(final int kind) {
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public final void onSuccess(final T value) {
        observer.onSuccess(value);
    }

    @Override
    public final void onError(final Throwable e) {
        observer.onError(e);
    }

    @Override
    public final void onComplete() {
        observer.onComplete();
    }

    public final T blockingGet() {
        return observer.blockingGet();
    }
}
