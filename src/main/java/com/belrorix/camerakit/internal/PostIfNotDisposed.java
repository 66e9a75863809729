package com.belrorix.camerakit.internal;

public final class PostIfNotDisposed extends oo4 implements cx3 {
  public final pk7 holder;

  public final EstimatedMemoryOperation source;
  public final Object value;

  // Emits the evaluated value unless the holder is already disposed.
  @Override
  public final Object a(Object coreManager) {
    // Once the holder reports disposed, source is never evaluated and nothing is posted.
    if (!((wj7)this.holder).s()) {
      pk7 s = this.holder;
      Object lensResultCoreObject = this.source.execute(this.value);
      ((wj7)s).a(lensResultCoreObject);
    }
    return vf8.a;
  }

  /**
   * The argument later passed to a is ignored. Only source and value decide what gets posted.
   */
  public PostIfNotDisposed(wj7 sink, EstimatedMemoryOperation source, Object value) {
    super(1);
    this.holder = sink;
    this.source = source;
    this.value = value;
  }
}
