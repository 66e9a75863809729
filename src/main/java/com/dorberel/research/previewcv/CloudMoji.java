package com.dorberel.research.previewcv;

public class CloudMoji {
  public transient long nativeHandle;
  public transient boolean owned;

  // Deletes the native object if this wrapper owns it, then clears the handle.
  private synchronized void release() {
    if(nativeHandle != 0) {
      if(owned) {
        // Ownership is dropped before the delete, so a repeated release never frees the object
        // twice.
        owned = false;
        PreviewCVInterfaceJNI.delete_CloudMoji(nativeHandle);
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
