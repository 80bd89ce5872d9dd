// Stands in for Guava's UnmodifiableListIterator as R8 named it (merged into Utils; no job reaches it).
package collections;

public class FrozenListIterator {
}
