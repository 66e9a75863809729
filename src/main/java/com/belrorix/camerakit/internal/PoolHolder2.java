/*
 * Holds one process-wide Pools.SynchronizedPool with capacity 4, returned by getPool. The pool
 * synchronizes acquire and release, so threads can share it.
 */
package com.belrorix.camerakit.internal;

import androidx.core.util.Pools;

public abstract class PoolHolder2 {
    public static final Pools.SynchronizedPool pool = new Pools.SynchronizedPool(4);

    public static final Pools.SynchronizedPool getPool() {
        return pool;
    }
}
