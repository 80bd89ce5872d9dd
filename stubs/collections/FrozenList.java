// Stands in for Guava's ImmutableList under the name the code uses (merged into Utils; no job reaches it).
package collections;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class FrozenList extends AbstractList {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator();

    public final List items;

    public FrozenList(List items) {
        this.items = Collections.unmodifiableList(items);
    }

    public static FrozenList copyOf(Collection collection) {
        return new FrozenList(new ArrayList(collection));
    }

    public static FrozenList of(Object item) {
        return new FrozenList(Collections.singletonList(item));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
