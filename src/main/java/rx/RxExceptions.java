package rx;

import io.reactivex.exceptions.Exceptions;

/**
 * The failure wrapping of Maybe/Single.subscribe: a fatal error is rethrown, any other comes back
 * as the NullPointerException subscribe throws.
 */
public final class RxExceptions {

    public static NullPointerException wrapFailure(final Throwable error, final String message, final Throwable cause) {
        Exceptions.throwIfFatal(error);
        final NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }
}
