package flowable;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

/** Maybe.map (MaybeMap) under the name the app uses; kind 0 is the only one built. */
public final class FlowableTransform<T, R> extends com.bumptech.glide.d_2<R> {
    public FlowableTransform(final FlowableSource<T> source, final Function<? super T, ? extends R> mapper, final int kind) {
        super(Maybe.wrap(source).map(mapper));
    }
}
