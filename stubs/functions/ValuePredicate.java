// Stands in for Guava's Predicate as media3's header filters implement it.
package functions;

public interface ValuePredicate {
    boolean apply(Object o);
}
