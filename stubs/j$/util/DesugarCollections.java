// Stand-in for the desugar runtime's DesugarCollections (desugar_jdk_libs)
package j$.util;

public class DesugarCollections {
    public static java.util.Map unmodifiableMap(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }
}
