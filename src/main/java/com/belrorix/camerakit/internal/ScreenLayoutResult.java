/*
 * Immutable value holding the screen zones with the input and preview resolutions. All three are
 * null-checked at construction. Equality covers all three fields. The hash combines the zone set's
 * hash with each resolution's hash field.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class ScreenLayoutResult {

  public final Set screenZones;

  public final Resolution inputSize;

  public final Resolution previewSize;

  public ScreenLayoutResult(Set screenZones, Resolution inputSize, Resolution previewSize) {
    IntrinsicChecks.c(screenZones, "screenZones");
    IntrinsicChecks.c(inputSize, "inputSize");
    IntrinsicChecks.c(previewSize, "previewSize");
    this.screenZones = screenZones;
    this.inputSize = inputSize;
    this.previewSize = previewSize;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ScreenLayoutResult)) return false;

    ScreenLayoutResult that = (ScreenLayoutResult) o;

    if (!screenZones.equals(that.screenZones)) return false;
    if (!inputSize.equals(that.inputSize)) return false;
    if (!previewSize.equals(that.previewSize)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = screenZones.hashCode();
    // Uses the resolutions' hash field directly, not hashCode(), with the usual multiplier of 31.
    result = 31 * result + inputSize.hash;
    result = 31 * result + previewSize.hash;
    return result;
  }

  @Override
  public String toString() {
    return "Result(screenZones=" + screenZones + ", inputSize=" + inputSize + ", previewSize=" + previewSize + ')';
  }
}
