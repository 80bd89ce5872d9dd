// Stands in for Guava's ImmutableList.Builder under the name the code uses (merged into Utils; no job reaches it).
package collections;

import java.util.ArrayList;

public class FrozenListBuilder {
    public final ArrayList items;

    public FrozenListBuilder(int capacity) {
        items = new ArrayList(capacity);
    }

    public void add(Object item) {
        items.add(item);
    }

    public FrozenList build() {
        return new ArrayFrozenList(items);
    }
}
