package helpers;

/** RxJava's ObjectHelper under the name the app imports. */
public final class ObjectHelper {

    public static <T> T requireNonNull(final T object, final String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(object, message);
    }
}
