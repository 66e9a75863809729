package com.belrorix.camerakit.internal;

public final class LabelIndexPair {
  public final la8 label;
  public final int[] indices;

  public LabelIndexPair(la8 label, int[] indices, int i) {
    this.label = label;
    this.indices = indices;
  }
}
