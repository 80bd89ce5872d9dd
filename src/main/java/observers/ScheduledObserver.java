package observers;

/** ha.d_2 (the observer of Maybe.observeOn) as imported from this package. */
public final class ScheduledObserver<T> extends ha.d_2<T> {
    public ScheduledObserver(final io.reactivex.MaybeObserver<? super T> downstream, final io.reactivex.Scheduler scheduler) {
        super(downstream, scheduler);
    }
}
