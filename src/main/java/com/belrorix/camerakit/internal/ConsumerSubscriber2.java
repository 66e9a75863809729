/*
 * On subscription, wraps the emitter, listener and source in an EmitterCallback and registers that
 * callback with the LensCore2 transformer. The resulting registration is then handed to
 * AtomicDisposableHelper.b together with the emitter.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Registers a callback with the transformer for each emitter that is not yet disposed. */
public final class ConsumerSubscriber2 implements Consumer2 {
  public final LensCore2 transformer;
  public final Object source;
  public final ResultListener listener;

  public ConsumerSubscriber2(
          LensCore2 transformer,
          ResultListener listener,
          Object source) {
    this.transformer = transformer;
    this.source = source;
    this.listener = listener;
  }

  @Override
  public final void onSubscribe(Emitter2 subscription) {
    SignalEmitter subscription2 = (SignalEmitter) subscription;
    // An emitter that is already disposed gets no registration, so the transformer never receives
    // a callback for it.
    if (subscription2.isDisposed()) return;
    AtomicDisposableHelper.b(subscription2, LensCore2.register(
            this.transformer,
            new EmitterCallback(subscription2, this.listener, this.source)
    ));
  }
}
