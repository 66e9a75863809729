/*
 * Fixed-size object pool of at most 20 instances, handed out last in first out and guarded by a
 * ReentrantLock taken with tryLock, so neither call ever waits for another thread. When the lock
 * is busy, release returns false and acquire returns null, just as for a full or empty pool, so
 * callers must handle both outcomes.
 */
package unnamed;

import androidx.core.util.Pools;

import java.util.concurrent.locks.ReentrantLock;

public class LockedPool<T> implements Pools.Pool<T> {
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Slots 0 through size - 1 hold pooled objects; every slot from size upward is null.
     */
    public final Object[] pool = new Object[20];

    public int size;

    @Override
    public boolean release(T instance) {
        if (lock.tryLock()) {
            try {
                boolean alreadyInPool = false;
                // Identity scan over the pooled slots: releasing an object already in the pool
                // throws IllegalStateException, while an equal but distinct object is accepted.
                for (int i = 0; i < size; i++) {
                    if (pool[i] == instance) {
                        alreadyInPool = true;
                        break;
                    }
                }

                if (alreadyInPool) {
                    throw new IllegalStateException("Already in the pool!");
                }
                if (size < pool.length) {
                    pool[size] = instance;
                    size++;
                    return true;
                }
                return false;
            } finally {
                lock.unlock();
            }
        }

        return false;
    }

    @Override
    public T acquire() {
        if (lock.tryLock()) {
            try {
                if (size <= 0) {
                    return null;
                } else {
                    final int lastPooledIndex = size - 1;
                    final Object instance = pool[lastPooledIndex];
                    // The slot is cleared so the pool keeps no reference to an instance it has
                    // handed out; with size 3, for example, this returns pool[2], nulls it and
                    // leaves size 2.
                    pool[lastPooledIndex] = null;
                    size--;
                    //noinspection unchecked
                    return (T) instance;
                }
            } finally {
                lock.unlock();
            }
        }

        return null;
    }
}
