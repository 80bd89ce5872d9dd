// Stand-in for Guava's ImmutableSet under its shrunk name (only imported)
package r6;

public class l2_2 {
}
