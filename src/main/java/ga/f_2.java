package ga;

/** Single.subscribeOn (SingleSubscribeOn) under the name the app uses. */
public final class f_2<T> extends c5.h_2<T> {
    public f_2(final io.reactivex.Single<T> source, final io.reactivex.Scheduler scheduler) {
        super(source.subscribeOn(scheduler));
    }
}
