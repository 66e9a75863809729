package com.dorberel.research.previewcv;

public class NeonMoji {
  public transient long nativeHandle;
  public transient boolean owned;

  // Deletes the native object if this wrapper owns it, then clears the handle.
  private synchronized void release() {
    if(nativeHandle != 0) {
      if(owned) {
        owned = false;
        // Ownership is cleared first, so a repeat call, such as from finalize, never frees the
        // object twice.
        PreviewCVInterfaceJNI.delete_NeonMoji(nativeHandle);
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
