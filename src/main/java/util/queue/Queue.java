/*
 * Minimal queue contract: offer adds, poll removes, clear empties, isEmpty tests.
 */
package util.queue;

public interface Queue {
    void clear();

    boolean isEmpty();

    boolean offer(Object e);

    Object poll();
}
