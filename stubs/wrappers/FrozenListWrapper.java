// Stands in for a Guava wrapper around an ImmutableList as R8 named it (merged into Utils; no job reaches it).
package wrappers;

import collections.FrozenList;

public class FrozenListWrapper {
    public final FrozenList list;

    public FrozenListWrapper(FrozenList list) {
        this.list = list;
    }
}
