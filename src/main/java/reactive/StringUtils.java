package reactive;

import io.reactivex.SingleSource;

/** io.reactivex.Single as the local data source names it. */
public class StringUtils<T> extends c5.h_2<T> {
    public StringUtils(final SingleSource<T> source) {
        super(source);
    }
}
