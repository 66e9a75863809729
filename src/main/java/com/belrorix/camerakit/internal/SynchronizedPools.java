/*
 * Shared synchronized object pool that keeps at most one released instance for reuse.
 */
package com.belrorix.camerakit.internal;

import androidx.core.util.Pools;

public abstract class SynchronizedPools {
    public static final Pools.SynchronizedPool POOL = new Pools.SynchronizedPool<>(1);

    public static final Pools.SynchronizedPool getPool() {
        return POOL;
    }
}
