// Stand-in for Guava's UnmodifiableIterator under its shrunk name (only imported)
package r6;

public class z2_2 {
}
