/*
 * Wraps a native ColorFill on top of SnapFillBase; release deletes this layer's handle when owned,
 * then runs the base class release.
 */
package com.dorberel.research.previewcv;

public class ColorFill extends SnapFillBase {
  public transient long nativeHandle2;

  @Override
  public final synchronized void release() {
    if(nativeHandle2 != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_ColorFill(nativeHandle2);
      }
      nativeHandle2 = 0;
    }
    super.release();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }
}
