/*
 * Queue that is also a StreamHandle and reports its element count.
 */
package util.queue;

import stream.StreamHandle;

public interface SizedQueue extends StreamHandle, Queue {
    int size();
}
