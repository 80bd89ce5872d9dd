// Stand-in for Guava's ImmutableMap under its shrunk name (only imported)
package r6;

public class n2_2 {
}
