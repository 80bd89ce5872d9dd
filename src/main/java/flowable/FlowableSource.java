package flowable;

/** io.reactivex.MaybeSource under the name the app uses. */
public interface FlowableSource<T> extends io.reactivex.MaybeSource<T> {
}
