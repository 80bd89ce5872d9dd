// Stand-in for Glide's DiskCacheWriteLocker.WriteLockPool under another name
package pool;

import java.util.ArrayDeque;

public final class ObjectPool {
    public final ArrayDeque<Object> pool = new ArrayDeque<>();

    /**
     * Ignores kind; unlike Glide's write-lock pool, it has no obtain method.
     */
    public ObjectPool(int kind) {
    }

    public final void recycle(Object lock) {
        synchronized (pool) {
            if (pool.size() < 10) {
                pool.offer(lock);
            }
        }
    }
}
