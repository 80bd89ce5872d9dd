// Stand-in for Kotlin's SetBuilder under the name the code uses
package qa;

public final class i_2 extends java.util.LinkedHashSet<Object> {
}
