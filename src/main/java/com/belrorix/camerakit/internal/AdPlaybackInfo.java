/*
 * Holds ad group offsets with one new AdGroup per offset and a fixed duration value, and compares
 * by value. NONE is the instance built with no offsets, so its size is 0.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class AdPlaybackInfo {
  public static final AdPlaybackInfo NONE = new AdPlaybackInfo();
  public final AdGroup[] entries;
  public final long durationUs;
  public final int size;
  public final long[] offsets;

  public AdPlaybackInfo(long... offsets) {
    this.size = offsets.length;
    // Copying the varargs array keeps later changes to the caller's array out of this instance.
    this.offsets = Arrays.copyOf(offsets, size);
    entries = new AdGroup[size];
    for (int i = 0; i < size; i++) {
      entries[i] = new AdGroup();
    }
    durationUs = -9223372036854775807L;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    AdPlaybackInfo info = (AdPlaybackInfo) other;
    return size == info.size
        && durationUs == info.durationUs
        && Arrays.equals(offsets, info.offsets)
        && Arrays.equals(entries, info.entries);
  }

  @Override
  public final int hashCode() {
    int result = 0;
    result = 31 * result + size;
    // The constant 0 term only multiplies the running result by 31 and adds no field data.
    result = 31 * result + (int) 0L;
    // The cast keeps only the low 32 bits of durationUs.
    result = 31 * result + (int) durationUs;
    result = 31 * result + Arrays.hashCode(offsets);
    result = 31 * result + Arrays.hashCode(entries);
    return result;
  }
}
