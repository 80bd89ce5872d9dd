package rxutil;

/** The failure wrapping of Maybe.subscribe (gc.f_2.f) under the name the app calls. */
public final class RxExceptions {

    public static NullPointerException wrapFailure(final Throwable error, final String message, final Throwable cause) {
        return gc.f_2.f(error, message, cause);
    }
}
