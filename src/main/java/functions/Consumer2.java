package functions;

/** io.reactivex.functions.Consumer as imported from this package. */
public interface Consumer2<T> extends io.reactivex.functions.Consumer<T> {
}
