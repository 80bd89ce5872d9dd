// Stands in for the unidentified library type that a ReflectionSupplier constructor takes and ignores (unreferenced).
package app.db.query;

public interface Host {
}
