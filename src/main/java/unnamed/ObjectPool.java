/*
 * Holds a shared synchronized pool that keeps up to 8 released MutableAudioFrame instances for
 * reuse.
 */
package unnamed;

import androidx.core.util.Pools;

public abstract class ObjectPool {
    public static final Pools.SynchronizedPool<MutableAudioFrame> POOL = new Pools.SynchronizedPool<>(8);
}
