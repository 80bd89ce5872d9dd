// Stand-in for Kotlin's Intrinsics under its shrunk name
package db;

public class h_2 {
    public static boolean a(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
