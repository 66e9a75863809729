/*
 * Turns lens core lifecycle and events into items on eventSubject: a DEFAULT when the core
 * disposes the registered action, and a FilterUpdated carrying the payload for each LensCoreEvent.
 * Both hooks are added to lensCore so they end with it. eventStream exposes a lazily built flow
 * from ExternalImageProvider.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreBridge implements LensCoreListener {
  public final LensCore2 lensCore;
  public final LensCoreDependencies coreResources;
  public final DisposableRegistry eventSubject;
  public final ValueHolder3 lazyCollector;

  public LensCoreBridge(LensCore2 lensCore, CoreResourceManager coreResourceManager) {
    super();
    Preconditions3.checkParameterNotNull(lensCore, "lensCore");
    Preconditions3.checkParameterNotNull(coreResourceManager, "coreResourceManager");
    this.lensCore = lensCore;
    this.coreResources = coreResourceManager;
    this.eventSubject = new DisposableRegistry();
    // Published when lensCore disposes this action.
    this.lensCore.addDisposable(DisposableFactory.fromAction(() -> emitDefault(this)));
    this.lensCore.addDisposable(this.lensCore.eventSource().events().ofType(LensCoreEvent.class)
        .subscribe((ValueConsumer3) event -> emitLensEvent(this, (LensCoreEvent) event)));
    // Built on the first eventStream call and reused afterwards.
    this.lazyCollector = Lazies.lazy(2, new ExternalImageProvider( this));
  }

  @Override
  public final EventFlow eventStream() {
    return (EventFlow) this.lazyCollector.getValue();
  }

  public static final void emitDefault(LensCoreBridge bridge) {
    Preconditions3.checkParameterNotNull(bridge, "");
    bridge.eventSubject.publish(CoreEventType.DEFAULT);
  }

  public static final void emitLensEvent(LensCoreBridge bridge, final LensCoreEvent event) {
    Preconditions3.checkParameterNotNull(bridge, "");
    LensEventPayload payload = event.payload;
    bridge.eventSubject.publish(new FilterUpdated(payload));
  }
}
