/*
 * Function that turns each item into a composed source built from the per-item source returned by
 * itemDelay, with the item itself passed as the default.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Objects;

public final class DelayedItemMapper implements RxFunction {
  public final RxFunction itemDelay;

  public DelayedItemMapper(RxFunction function) {
    this.itemDelay = function;
  }

  @Override
  public final Object apply(Object obj) throws IOException {
    Object apply = this.itemDelay.apply(obj);
    // A null source from itemDelay fails with a NullPointerException before anything is wrapped.
    Objects.requireNonNull(apply, "The itemDelay returned a null ObservableSource");
    zf6 firstItem = new zf6((PushSource) apply, 1L);
    ad6 mapped = new ad6(firstItem, new vy3(obj));
    Objects.requireNonNull(obj, "defaultItem is null");
    return new lf6(mapped, new wc6(obj));
  }
}
