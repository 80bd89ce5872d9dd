// Stand-in for Kotlin's SetBuilder under its shrunk name
package qa;

public final class i_2 extends java.util.LinkedHashSet<Object> {
}
