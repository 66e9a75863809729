package unnamed;

import androidx.core.util.Pools;

/**
 * The pool of frame buffers: RenderStateFactory takes them from POOL, a buffer goes back through
 * BUFFER_POOL (the same pool) when released.
 */
public abstract class ObjectPools2 {
   public static final float[] EMPTY_FLOATS = new float[0];
   public static final Pools.SynchronizedPool<RecycledBuffer> POOL = new Pools.SynchronizedPool<>(16);
   public static final Pools.SynchronizedPool<RecycledBuffer> BUFFER_POOL = POOL;
}
