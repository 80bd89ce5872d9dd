// Stands in for a Play services value supplier interface.
package app.inject;

public interface ValueProvider {
    Object getValue();
}
