package unnamed;

import androidx.core.util.Pools;

/**
 * The pool of recycled input frames: SurfaceTextureInput takes a frame from POOL to read into, and
 * PooledFrame#recycle hands it back.
 */
public abstract class PooledFrameCache {
    public static final Pools.SynchronizedPool<PooledFrame> POOL = new Pools.SynchronizedPool<>(4);
}
