// Stand-in for the desugar runtime's DesugarCollections (desugar_jdk_libs)
package j$.util;

public class DesugarCollections {
    public static java.util.Map unmodifiableMap(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }

    public static java.util.Map synchronizedMap(java.util.Map map) {
        return java.util.Collections.synchronizedMap(map);
    }

    public static java.util.Set unmodifiableSet(java.util.Set set) {
        return java.util.Collections.unmodifiableSet(set);
    }
}
