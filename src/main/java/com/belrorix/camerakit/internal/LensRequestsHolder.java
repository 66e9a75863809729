package com.belrorix.camerakit.internal;

public final class LensRequestsHolder implements RequestsProvider {
  public final p18 requestStore;
  public final y28 requestsLazy;

  public LensRequestsHolder(LensCore2 lensCore2) {
    wk4.c(lensCore2, "lensCore");
    this.requestStore = zs6.n().m();
    lensCore2.submit(new HintsListenerAction(this));
    this.requestsLazy = oq4.a(new RequestsInitializer(this));
  }

  @Override
  public final i86 getRequests() {
    Object value = this.requestsLazy.getValue();
    wk4.b(value, "<get-requests>(...)");
    return (i86) value;
  }
}
