package observers;

/** da.c_2 as imported from this package. */
public final class DispatchRequest extends da.c_2 {
    public DispatchRequest(final io.reactivex.functions.Consumer first, final int kind, final Object second) {
        super(first, kind, second);
    }
}
