package com.bumptech.glide;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

import kotlin.jdk7.AutoCloseableKt;

/**
 * io.reactivex.Maybe under the name the app uses: D = subscribeOn, B = subscribe. The static e is
 * Kotlin's closeFinally, which R8 placed in the same class.
 */
public class d_2<T> extends Maybe<T> {
    public final MaybeSource<T> source;

    public d_2(final MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(final MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public final d_2<T> D(final Scheduler scheduler) {
        return new d_2<>(subscribeOn(scheduler));
    }

    public final void B(final MaybeObserver<? super T> observer) {
        subscribe(observer);
    }

    public static void e(final AutoCloseable closeable, final Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's SetsKt.build over a set builder: the finished, read-only set. */
    public static java.util.Set b(final java.util.Set set) {
        return java.util.Collections.unmodifiableSet(set);
    }
}
