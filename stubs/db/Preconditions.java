// Stands in for Kotlin's Intrinsics.checkNotNullParameter as R8 renamed it.
package db;

public final class Preconditions {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
