/*
 * Adds its own native handle above ContextFilter; release clears it first, then chains through
 * ContextFilter and SnapFillBase, so teardown runs from subclass to base.
 */
package com.dorberel.research.previewcv;

public class PortraitFilter extends ContextFilter {
  public transient long portraitNativeHandle;

  @Override
  public final synchronized void release() {
    if(portraitNativeHandle != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_PortraitFilter(portraitNativeHandle);
      }
      portraitNativeHandle = 0;
    }
    super.release();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }
}
