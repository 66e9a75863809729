/*
 * Provides a requests stream that is built lazily on first access. At construction it takes a
 * request store and submits a hints listener action to the lens core.
 */
package com.belrorix.camerakit.internal;

public final class LensRequestsHolder implements RequestsProvider {
  public final p18 requestStore;
  public final y28 requestsLazy;

  public LensRequestsHolder(LensCore2 lensCore2) {
    IntrinsicChecks.c(lensCore2, "lensCore");
    this.requestStore = zs6.n().m();
    lensCore2.submit(new HintsListenerAction(this));
    this.requestsLazy = LazyFactory.a(new RequestsInitializer(this));
  }

  @Override
  public final ObservableBridge getRequests() {
    // The first call runs RequestsInitializer and later calls return the same value. The value is
    // checked non-null before the cast.
    Object value = this.requestsLazy.getValue();
    IntrinsicChecks.b(value, "<get-requests>(...)");
    return (ObservableBridge) value;
  }
}
