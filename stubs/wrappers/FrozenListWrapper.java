// Stands in for a Guava wrapper around an ImmutableList under the name the code uses (merged into Utils; no job reaches it).
package wrappers;

import collections.FrozenList;

public class FrozenListWrapper {
    public final FrozenList list;

    public FrozenListWrapper(FrozenList list) {
        this.list = list;
    }
}
