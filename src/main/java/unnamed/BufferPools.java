package unnamed;

import androidx.core.util.Pools;

/** The pool of audio byte buffers: PooledRecordFactory takes from it, PooledByteBuffer.recycle gives back. */
public abstract class BufferPools {
    public static final Pools.SynchronizedPool<PooledByteBuffer> POOL = new Pools.SynchronizedPool<>(16);
}
