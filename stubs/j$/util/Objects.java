// Stand-in for the desugar runtime's Objects (desugar_jdk_libs)
package j$.util;

public class Objects {
    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static <T> T requireNonNull(T object) {
        return java.util.Objects.requireNonNull(object);
    }

    public static String toString(Object object) {
        return String.valueOf(object);
    }
}
