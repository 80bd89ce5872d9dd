package c5;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** io.reactivex.Single under the name the app uses: q = observeOn, x = subscribe. */
public class h_2<T> extends Single<T> {
    public final SingleSource<T> source;

    public h_2(final SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public final h_2<T> q(final Scheduler scheduler) {
        return new h_2<>(observeOn(scheduler));
    }

    public final void x(final SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
