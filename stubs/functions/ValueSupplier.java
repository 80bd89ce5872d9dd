// Stands in for Guava's Supplier as media3's bitmap loader executor supplier implements it.
package functions;

public interface ValueSupplier {
    Object get();
}
