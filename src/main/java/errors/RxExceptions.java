package errors;

/** The failure wrapping of Maybe.subscribe (gc.f_2.f) under the names the app calls. */
public final class RxExceptions {

    public static NullPointerException wrap(final Throwable error, final String message, final Throwable cause) {
        return gc.f_2.f(error, message, cause);
    }

    public static NullPointerException wrapError(final Throwable error, final String message, final Throwable cause) {
        return gc.f_2.f(error, message, cause);
    }

    public static NullPointerException wrapFailure(final Throwable error, final String message, final Throwable cause) {
        return gc.f_2.f(error, message, cause);
    }

    public static NullPointerException wrapAsNullPointer(final Throwable error, final String message, final Throwable cause) {
        return gc.f_2.f(error, message, cause);
    }
}
