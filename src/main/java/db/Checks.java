package db;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the merged helpers use. */
public final class Checks {

    public static void checkNotNull(final Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(final Object value, final String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(final Object value, final String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
