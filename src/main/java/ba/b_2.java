package ba;

import io.reactivex.internal.functions.ObjectHelper;

/** RxJava's ObjectHelper: a = requireNonNull. */
public final class b_2 {

    public static <T> T a(final T object, final String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
