package functions;

/** io.reactivex.functions.Action as imported from this package. */
public interface Consumer extends io.reactivex.functions.Action {
}
