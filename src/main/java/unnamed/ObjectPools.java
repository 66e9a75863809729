/*
 * Two shared, thread-synchronized pools, each keeping up to 16 released objects for reuse; acquire
 * returns null when a pool is empty.
 */
package unnamed;

import androidx.core.util.Pools;

public abstract class ObjectPools {
   public static final Pools.SynchronizedPool<MatrixState> MATRIX_STATE_POOL = new Pools.SynchronizedPool<>(16);
   public static final Pools.SynchronizedPool<PooledObject> POOL = new Pools.SynchronizedPool<>(16);
}
