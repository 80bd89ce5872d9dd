/*
 * Stateless constants that act as an always-empty queue and a disposable: size is zero, poll
 * returns null, dispose and clear do nothing, and offer always throws.
 */
package app.rx;

import util.queue.SizedQueue;

public enum EmptyDisposable implements SizedQueue {

         INSTANCE,
         NEVER;

    @Override
    public final void dispose() {
    }

    @Override
    public final int size()
    {
            return 0;
    }
    @Override
    public final void clear() {
    }

    public final boolean isEmpty() {
        return true;
    }

    public final boolean offer(final Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    public final Object poll() {
        return null;
    }
}
