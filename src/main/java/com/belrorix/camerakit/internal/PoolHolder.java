/*
 * Holds a shared synchronized pool of capacity 16 and an empty float array constant.
 */
package com.belrorix.camerakit.internal;

import androidx.core.util.Pools;

public abstract class PoolHolder {
  public static final float[] EMPTY_FLOAT_ARRAY = new float[0];
  public static final Pools.SynchronizedPool pool = new Pools.SynchronizedPool(16);

  public static final Pools.SynchronizedPool getPool() {
    return pool;
  }
}
