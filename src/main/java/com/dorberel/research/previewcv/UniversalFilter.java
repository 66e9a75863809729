/*
 * Adds its own native handle to SnapFillBase; the final release deletes it when owned, zeroes it,
 * and then runs the base class release.
 */
package com.dorberel.research.previewcv;

public class UniversalFilter extends SnapFillBase {
  public transient long nativeHandle6;

  @Override
  public final synchronized void release() {
    if(nativeHandle6 != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_UniversalFilter(nativeHandle6);
      }
      nativeHandle6 = 0;
    }
    super.release();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }
}
