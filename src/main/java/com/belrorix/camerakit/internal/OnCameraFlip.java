/*
 * Immutable event carrying a camera-facing int. It is compared and hashed by that value alone.
 */
package com.belrorix.camerakit.internal;

public final class OnCameraFlip extends AbstractSingleton {
  public final int cameraFacing;

  public OnCameraFlip(int cameraFacing) {
    super(0);
    this.cameraFacing = cameraFacing;
  }

  @Override
  public String toString() {
    return IntToStringHelper.a(StringBuilders.newBuilder("OnCameraFlip(cameraFacing="),
            this.cameraFacing, ')');
  }

  @Override
  public int hashCode() {
    // The facing value is itself the hash, so equal events hash alike. For example, facing 1
    // hashes to 1.
    return this.cameraFacing;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof OnCameraFlip)) {
      return false;
    } else {
      OnCameraFlip that = (OnCameraFlip)other;
      return this.cameraFacing == that.cameraFacing;
    }
  }
}
