package transform;

import io.reactivex.functions.Function;

import java.util.List;

/** Whether a stored table has nothing: 23 from the list of live streams, 24, 25 and 26 from a row count. */
public final class ResultMapper implements Function<Object, Boolean> {
    public final int kind;

    public ResultMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean apply(final Object result) {
        if (kind == 23) {
            return ((List) result).isEmpty();
        }
        return ((Integer) result).intValue() == 0;
    }
}
