/*
 * Pairs a track group with an array of indices. The third constructor argument is ignored.
 */
package com.belrorix.camerakit.internal;

public final class LabelIndexPair {
  public final TrackGroup label;
  public final int[] indices;

  public LabelIndexPair(TrackGroup label, int[] indices, int i) {
    this.label = label;
    this.indices = indices;
  }
}
