/*
 * Collects disposables so they can be disposed together. Access is guarded by the instance lock
 * plus a volatile disposed flag, which is read first as a lock-free fast path and checked again
 * inside the lock. Each operation switches on containerType to cast resources to the matching
 * container. Disposal swaps the container out under the lock and disposes its items afterwards,
 * collecting non-fatal failures so the remaining items are still disposed.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;
import app.internal.OpenHashSet;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * containerType 0 keeps items in a LinkedList, and any other value uses an OpenHashSet. The
 * container is created on the first add and dropped on dispose. Once disposed, the group stays
 * disposed and immediately disposes anything added later.
 */
public class SubscriptionGroup implements Disposable {
    public final int containerType;
    /**
     * Written only inside the lock but read without it, so calls on a disposed group can return
     * before synchronizing.
     */
    public volatile boolean disposed;
    /**
     * Null until the first add, and again after dispose or clear; otherwise it is a LinkedList for
     * type 0 or an OpenHashSet for any other type.
     */
    public Object resources;

    public SubscriptionGroup(final int containerType) {
        this.containerType = containerType;
    }

    /**
     * The unlocked check lets a disposed group reject quickly. The second check inside the lock
     * catches a dispose that raced in between. In both cases the item is disposed before false is
     * returned.
     */
    private boolean addToList(final Disposable obj) {
        if (disposed) {
            obj.dispose();
            return false;
        }
        synchronized (this) {
            if (disposed) {
                obj.dispose();
                return false;
            }
            List obj2 = (List) resources;
            if (obj2 == null) {
                obj2 = new LinkedList();
                resources = obj2;
            }
            obj2.add(obj);
            return true;
        }
    }

    /**
     * Only removes and does not dispose the item. Returns false when the group is disposed, when
     * nothing was added yet, or when the item is absent.
     */
    private boolean removeFromList(final Disposable disposable) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            final List l = (List) resources;
            return l != null && l.remove(disposable);
        }
    }

    private void disposeAllInList() {
        if (disposed) {
            return;
        }
        List list;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Setting the flag and taking the list in one locked step means only the first caller
            // disposes the items.
            disposed = true;
            list = (List) resources;
            resources = null;
        }
        if (list == null) {
            return;
        }
        List errors = null;

        // Items are disposed outside the lock. throwIfFatal rethrows fatal throwables at once, and
        // the others are collected so the loop continues.
        for (final Object next : list) {
            try {
                ((Disposable) next).dispose();
            } catch (Throwable v) {

                Exceptions.throwIfFatal(v);
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(v);
            }
        }
        if (errors == null) {
            return;
        }
        // A single failure is rethrown through ExceptionHelper.wrapOrThrow; two or more are
        // bundled into a CompositeException.
        if (errors.size() == 1) {
            throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
        }
        throw new CompositeException(errors);
    }

    public final boolean add(final Disposable obj) {
        switch (this.containerType) {
            case 0: {
                return this.addToList(obj);
            }
            default: {
                if (disposed) {
                    obj.dispose();
                    return false;
                }
                synchronized (this) {
                    if (disposed) {
                        obj.dispose();
                        return false;
                    }
                    OpenHashSet set = (OpenHashSet) resources;
                    if (set == null) {
                        set = new OpenHashSet();
                        // Sets the initial capacity. numberOfLeadingZeros(15) is 28, so n is 1 <<
                        // 4 = 16, which gives mask 15 and a maxSize threshold of 12 (0.75 of 16).
                        final int n = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        set.mask = n - 1;
                        set.maxSize = (int)(0.75f * n);
                        set.keys = new Object[n];
                        resources = set;
                    }
                    // Runs for a new or an existing set while still holding the lock, so
                    // concurrent adds cannot interleave in the table.
                    set.add(obj);
                    return true;
                }
            }
        }
    }

    @Override
    public final void dispose() {
        switch (this.containerType) {
            case 0: {
                this.disposeAllInList();
                return;
            }
            default: {
                if (disposed) {
                    return;
                }
                final OpenHashSet resources;
                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    disposed = true;
                    resources = (OpenHashSet) this.resources;
                    this.resources = null;
                }
                if (resources == null) {
                    return;
                }
                List me = null;
                // Walks the raw key array, whose empty slots are null; the instanceof test skips
                // them.
                for (final Object next : resources.keys) {
                    if (next instanceof Disposable) {
                        try {
                            ((Disposable) next).dispose();
                        } catch (Throwable v) {

                            Exceptions.throwIfFatal(v);
                            if (me == null) {
                                me = new ArrayList();
                            }
                            me.add(v);
                        }
                    }
                }
                if (me == null) {
                    return;
                }
                if (me.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) me.get(0));
                }
                throw new CompositeException(me);
            }
        }
    }

    /**
     * The set branch removes without disposing. It returns true only when an equal entry was found
     * and passed to removeEntry.
     */
    public final boolean remove(final Disposable o) {
        switch (this.containerType) {
            case 0: {
                return this.removeFromList(o);
            }
            default: {

                if (disposed) {
                    return false;
                }

                synchronized (this) {
                    if (disposed) {
                        return false;
                    }

                    OpenHashSet resources = (OpenHashSet) this.resources;
                    if (resources == null) {
                        return false;
                    }

                    final Object[] keys = resources.keys;
                    final int mask = resources.mask;

                    final Object[] array = keys;
                    final int n2 = mask;
                    // open-addressing lookup with linear probing
                    final int hashCode = o.hashCode() * -1640531527;
                    // Multiplies the hash code, XORs the product with its upper 16 bits and masks
                    // the result to a slot; with mask 15, only the low 4 bits pick the starting
                    // slot.
                    int n3 = (hashCode ^ hashCode >>> 16) & n2;

                    Object o2 = keys[n3];

                    // A null slot ends the probe chain, so the item is absent.
                    if (o2 == null) {
                        return false;
                    }

                    if (!o2.equals(o)) {
                        while (true) {
                            // Moves to the next slot, wrapping from the last index back to 0
                            // through the mask.
                            n3 = ((n3 + 1 & n2));
                            o2 = array[n3];
                            if (o2 == null) {
                                return false;
                            }
                            if (o2.equals(o)) {
                                resources.removeEntry(array, n3, n2);
                                break;
                            }
                        }
                    } else {
                        resources.removeEntry(array, n3, n2);
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Removes and then disposes, so an item that is not in the group stays undisposed and false is
     * returned. In the list branch the argument must be a ScheduledRunnable, or the cast throws
     * after the item was removed.
     */
    public final boolean delete(final Disposable disposable) {
        switch (this.containerType) {
            case 0: {
                if (remove(disposable)) {
                    ((ScheduledRunnable) disposable).dispose();
                    return true;
                }
                return false;
            }
            default: {
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            }
        }
    }
    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    /**
     * Disposes what the group holds and leaves it open for later adds.
     */
    public final void clear() {
        if (disposed) {
            return;
        }
        final Object held;
        synchronized (this) {
            if (disposed) {
                return;
            }
            held = resources;
            resources = null;
        }
        if (held == null) {
            return;
        }
        // A list is copied to an array before disposing, while a set's key array is used directly,
        // since the group no longer references that set.
        final Object[] items = held instanceof List ? ((List) held).toArray() : ((OpenHashSet) held).keys;
        for (final Object item : items) {
            if (item instanceof Disposable) {
                ((Disposable) item).dispose();
            }
        }
    }
}
