/*
 * Extends SnapFillBase with its own native handle; the final release deletes it when owned and
 * zeroes it before passing on to the base release.
 */
package com.dorberel.research.previewcv;

public class MomentFilter extends SnapFillBase {
  public transient long nativeHandle4;

  @Override
  public final synchronized void release() {
    if(nativeHandle4 != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_MomentFilter(nativeHandle4);
      }
      nativeHandle4 = 0;
    }
    super.release();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }
}
