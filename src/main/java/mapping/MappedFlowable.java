package mapping;

import flowable.FlowableSource;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

/** maybe.map(mapper).toSingle() under the name the app uses. */
public final class MappedFlowable<T, R> extends reactive.StringUtils<R> {
    public MappedFlowable(final FlowableSource<T> source, final Function<? super T, ? extends R> mapper) {
        super(Maybe.wrap(source).<R>map(mapper).toSingle());
    }
}
