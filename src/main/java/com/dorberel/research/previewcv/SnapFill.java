/*
 * Wraps a native SnapFill over SnapFillBase; release frees this handle when owned, zeroes it, then
 * defers to the base release.
 */
package com.dorberel.research.previewcv;

public class SnapFill extends SnapFillBase {
  public transient long nativeHandle5;

  @Override
  public final synchronized void release() {
    if(nativeHandle5 != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_SnapFill(nativeHandle5);
      }
      nativeHandle5 = 0;
    }
    super.release();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }
}
