package com.dorberel.research.previewcv;

public class SnapCut {
  public transient long nativeHandle;
  public transient boolean owned;

  // Deletes the native object if this wrapper owns it, then clears the handle.
  public synchronized void release() {
    if(nativeHandle != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_SnapCut(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }
}
