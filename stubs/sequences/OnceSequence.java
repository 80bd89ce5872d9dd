// Stands in for Kotlin's ConstrainedOnceSequence under the name the code uses (merged into ReceiverRegistrar; no job reaches it).
package sequences;

import java.util.Iterator;

public final class OnceSequence<T> implements Iterable<T> {
    private Iterable<T> source;

    public OnceSequence(Iterable<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        if (source == null) throw new IllegalStateException("This sequence can be consumed only once.");
        Iterable<T> once = source;
        source = null;
        return once.iterator();
    }
}
