package da;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/** The observer of subscribe(onSuccess, onError) on a Single (ConsumerSingleObserver). */
public final class d_2 implements SingleObserver<Object>, Disposable {
    public final ConsumerSingleObserver<Object> observer;

    public d_2(final Consumer onSuccess, final Consumer onError) {
        observer = new ConsumerSingleObserver<Object>(onSuccess, onError);
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public final void onSuccess(final Object value) {
        observer.onSuccess(value);
    }

    @Override
    public final void onError(final Throwable e) {
        observer.onError(e);
    }

    @Override
    public final void dispose() {
        observer.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return observer.isDisposed();
    }
}
