package com.bumptech.glide;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * RxJava's error helpers as R8 placed them: x = Exceptions.throwIfFatal, n = RxJavaPlugins.onError;
 * b adds the second throwable to the first as suppressed. As a type it is EmojiCompat's metadata
 * loader callback (onFailure).
 */
public abstract class f_2 {

    public abstract void onFailure(Throwable error);

    public static void x(final Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void n(final Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void b(final Throwable error, final Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
