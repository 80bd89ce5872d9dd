package errors;

/** The failure wrapping of Maybe.subscribe (gc.f_2.f) under the name the app calls. */
public final class ErrorUtils {

    public static NullPointerException wrap(final Throwable error, final String message, final Throwable cause) {
        return gc.f_2.f(error, message, cause);
    }
}
