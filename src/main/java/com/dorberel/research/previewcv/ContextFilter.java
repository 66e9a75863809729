/*
 * Holds a native handle beside the SnapFillBase one; release, left overridable for subclasses,
 * deletes it when owned, then calls the base release.
 */
package com.dorberel.research.previewcv;

public class ContextFilter extends SnapFillBase {
  public transient long nativeHandle3;

  @Override
  public synchronized void release() {
    if(nativeHandle3 != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_ContextFilter(nativeHandle3);
      }
      nativeHandle3 = 0;
    }
    super.release();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }
}
