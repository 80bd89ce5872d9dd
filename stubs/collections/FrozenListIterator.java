// Stands in for Guava's UnmodifiableListIterator under the name the code uses (merged into Utils; no job reaches it).
package collections;

public class FrozenListIterator {
}
