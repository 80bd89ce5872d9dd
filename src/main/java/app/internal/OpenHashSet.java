package app.internal;

/**
 * RxJava's OpenHashSet, whose fields are package-private, wrapped: keys and mask are read back from
 * the real set after each change, so app.rx.SubscriptionGroup can probe and walk them.
 */
public final class OpenHashSet {
    public final io.reactivex.internal.util.OpenHashSet<Object> set = new io.reactivex.internal.util.OpenHashSet<>();
    public int mask;
    public int maxSize;
    public Object[] keys;

    public final boolean add(final Object o) {
        final boolean added = set.add(o);
        keys = set.keys();
        mask = keys.length - 1;
        return added;
    }

    public final void removeEntry(final Object[] keys, final int index, final int mask) {
        set.remove(keys[index]);
        this.keys = set.keys();
        this.mask = this.keys.length - 1;
    }
}
