package com.dorberel.research.previewcv;

public class SnapFillBase {
  public transient long nativeHandle;
  /**
   * Shared by every subclass release; whichever release deletes first clears it for the rest of
   * the chain.
   */
  public transient boolean owned;

  // Deletes the native object if this wrapper owns it, then clears the handle.
  public synchronized void release() {
    if(nativeHandle != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_SnapFillBase(nativeHandle);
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
