/*
 * OffsetIndex that remembers the BufferedDecoder it came from and gives itself back through
 * recycleOutputBuffer when released; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public final class PooledObject extends OffsetIndex {

  public final BufferedDecoder pool;

  public PooledObject(BufferedDecoder pool) {
    this.pool = pool;
  }

  public PooledObject(BufferedDecoder pool, int i) {
    this(pool);
  }

  /**
   * Hands this object back to its pool.
   */
  @Override
  public final void release() {
    pool.recycleOutputBuffer(this);
  }
}
