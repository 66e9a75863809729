/*
 * Layers an extra native handle over SnapCut; the final release deletes it when owned and zeroes
 * it, then lets SnapCut release its own handle.
 */
package com.dorberel.research.previewcv;

public class SnapCutExt extends SnapCut {
  public transient long extNativeHandle;

  @Override
  public final synchronized void release() {
    if(extNativeHandle != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_SnapCutExt(extNativeHandle);
      }
      extNativeHandle = 0;
    }
    super.release();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }
}
