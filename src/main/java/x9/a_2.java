package x9;

import io.reactivex.disposables.Disposable;

/** io.reactivex.disposables.Disposable under the name the app uses, wrapping the real one. */
public final class a_2 implements Disposable {
    public final Disposable disposable;

    public a_2(final Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        disposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return disposable.isDisposed();
    }
}
