// Stands in for Kotlin's string concatenation helper as R8 placed it.
package app.common;

public final class RxExceptions {
    public static String concat(String first, String second) {
        return first + second;
    }
}
