// Stands in for Guava's RegularImmutableList under the name the code uses (merged into Utils; no job reaches it).
package collections;

import java.util.Collections;
import java.util.List;

public class ArrayFrozenList extends FrozenList {
    public static final FrozenList EMPTY = new ArrayFrozenList(Collections.emptyList());

    public ArrayFrozenList(List items) {
        super(items);
    }
}
