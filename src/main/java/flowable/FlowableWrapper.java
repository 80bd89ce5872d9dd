package flowable;

import io.reactivex.Maybe;

/** Maybe.toSingle (MaybeToSingle) under the name the app uses. */
public final class FlowableWrapper<T> extends reactive.StringUtils<T> {
    public FlowableWrapper(final FlowableSource<T> source) {
        super(Maybe.wrap(source).toSingle());
    }
}
