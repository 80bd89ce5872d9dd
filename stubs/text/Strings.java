// Stands in for Kotlin's string concatenation helper as R8 placed it.
package text;

public final class Strings {
    public static String concat(String first, Object second) {
        return first + second;
    }
}
