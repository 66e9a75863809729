/*
 * Forwards RecyclerView scrolling to a transformer callback on every scroll step, and once more
 * when the scroll state becomes 0 (idle), so the settled position is also reported.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
  public final AbstractTransformer callback;

  public CarouselScrollListener(CarouselScrollTransformer callback) {
    this.callback = callback;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    IntrinsicChecks.c(recyclerView, "recyclerView");
    if (newState == 0) {
      callback.onScroll(recyclerView);
    }
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    IntrinsicChecks.c(recyclerView, "recyclerView");
    callback.onScroll(recyclerView);
  }
}
