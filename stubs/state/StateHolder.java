// Stands in for the library holder whose static level ReflectionSupplier mode 2 reads (sqlite-framework internals; no job reaches it).
package state;

public final class StateHolder {
    public static int level;
}
