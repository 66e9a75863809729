package com.peldador.android.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A way to listen to when the soft-input changes state.
 */
public class SoftInputBehaviorListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private static final String TAG = SoftInputBehaviorListener.class.getSimpleName();

  private View view;
  private Rect visibleFrame = new Rect();

  private int baselineHeight = -1;
  private int previousHeight;
  private OnSoftInputBehaveListener listener;

  public SoftInputBehaviorListener(View view, OnSoftInputBehaveListener listener) {
    this.view = view;
    this.listener = listener;
  }

  /**
   * To interact with callbacks to soft input behaviors.
   */
  public interface OnSoftInputBehaveListener {
    void onFinishedLowering();
    void onFinishedRaising();
  }

  /**
   * Soft-input height is root height minus the bottom of the visible frame. Raising fires above
   * 15% of root height, e.g. over 300 px of a 2000 px root. Lowering fires only on returning to
   * the smallest height seen, so in-between heights fire nothing.
   */
  @Override
  public void onGlobalLayout() {
    // Get the visible frame
    view.getWindowVisibleDisplayFrame(visibleFrame);
    // Get the height of the system, including the soft-input
    int totalHeight = view.getRootView().getHeight();
    // Subtract the bottom to leave the space reserved for soft-input.
    int softInputHeight = totalHeight - visibleFrame.bottom;

    // Keep the smallest height seen as the baseline.
    if (baselineHeight < 0 || softInputHeight < baselineHeight) {
      baselineHeight = softInputHeight;
    }

    // Only bother checking anything if there's a change in height.
    if (softInputHeight != previousHeight) {
      if (softInputHeight > totalHeight * .15) {
        listener.onFinishedRaising();
      } else if (softInputHeight == baselineHeight) {
        listener.onFinishedLowering();
      }
    }

    // Stored on every layout so an unchanged height fires no callback twice.
    previousHeight = softInputHeight;
  }

}
