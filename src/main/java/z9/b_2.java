package z9;

/** io.reactivex.functions.Consumer under the name the app uses. */
public interface b_2<T> extends io.reactivex.functions.Consumer<T> {
}
