package com.dorberel.research.previewcv;

public class LaplacianBlending {
  public transient long nativeHandle;
  public transient boolean owned;

  // Deletes the native object if this wrapper owns it, then clears the handle.
  private synchronized void release() {
    // A zero handle means there is no native object, so a second call does nothing.
    if(nativeHandle != 0) {
      if(owned) {
        // Cleared before the delete so that no later release frees the same object again.
        owned = false;
        PreviewCVInterfaceJNI.delete_LaplacianBlending(nativeHandle);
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
