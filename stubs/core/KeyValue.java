// Stands in for Kotlin's Pair as androidx.core's bundleOf takes it.
package core;

public final class KeyValue {
    public final String first;
    public final Object second;

    public KeyValue(String first, Object second) {
        this.first = first;
        this.second = second;
    }
}
