// Stands in for Play services measurement's flag value supplier.
package app.measurement;

public interface FlagSupplier {
    Object getValue();
}
