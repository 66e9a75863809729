package com.belrorix.camerakit.internal;

/**
 * A pooled matrix whose {@link #values} hold 16 elements (4x4).
 *
 * Instances are returned to the {@link MatrixPool} through {@link #release()}.
 */
public final class PooledMatrix implements Poolable {
  public int index;
  public float[] values;
  public boolean released;

  /** Marks this object as released. */
  public final void markReleased() {
    released = true;
  }

  /**
   * Convenience wrapper for returning to the associated pool.
   */
  public final void release() {
    MatrixPool.getInstance().release(this);
  }

  /**
   * Sets the index of this matrix.
   */
  public final void setIndex(int v) {
    this.index = v;
  }

  /**
   * Replaces the matrix values.
   */
  public final void setValues(float[] values) {
    this.values = values;
  }

  public PooledMatrix() {
    // 4x4 matrix
    this.values = new float[4*4];
  }
}
