package gc;

import io.reactivex.exceptions.Exceptions;

/**
 * Helpers R8 gathered in one class: f is the failure wrapping of Maybe/Single.subscribe (a fatal
 * error is rethrown, any other comes back as the NullPointerException subscribe throws); m joins a
 * builder and two strings.
 */
public final class f_2 {

    public static NullPointerException f(final Throwable error, final String message, final Throwable cause) {
        Exceptions.throwIfFatal(error);
        final NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    public static String m(final StringBuilder builder, final String first, final String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
