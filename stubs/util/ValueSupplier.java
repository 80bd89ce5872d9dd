// Stand-in for an unidentified library's value supplier
package util;

public interface ValueSupplier {
    Object get();
}
