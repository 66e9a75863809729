/*
 * Puts one more native handle above ContextFilter; the final release frees it when owned, then
 * ContextFilter and SnapFillBase release their handles in turn.
 */
package com.dorberel.research.previewcv;

public class SkyFilter extends ContextFilter {
  public transient long skyNativeHandle;

  @Override
  public final synchronized void release() {
    if(skyNativeHandle != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_SkyFilter(skyNativeHandle);
      }
      skyNativeHandle = 0;
    }
    super.release();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }
}
