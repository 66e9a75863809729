package com.belrorix.camerakit.internal;

import androidx.core.util.Pools;

/** The shared pool of recycled image output frames: outputs acquire from it, recycle releases to it. */
public abstract class FramePools {
    public static final Pools.SynchronizedPool pool = new Pools.SynchronizedPool(4);

    public static final Pools.SynchronizedPool getPool() {
        return pool;
    }

    public static final Pools.SynchronizedPool pool() {
        return pool;
    }
}
