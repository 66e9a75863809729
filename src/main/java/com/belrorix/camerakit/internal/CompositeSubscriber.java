/*
 * Subscribes a success callback to a single source through an observer that is registered in a
 * composite, so disposing the composite also cancels this subscription.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import unnamed.*;

public abstract class CompositeSubscriber {
  public static 
  void subscribe(SingleStream source, CompositeDisposable composite, ValueConsumer3 onSuccess) {
    Objects.requireNonNull(composite, "composite is null");
    Objects.requireNonNull(onSuccess, "onSuccess is null");
    AutoReleaseObserver observer = new AutoReleaseObserver(composite, onSuccess, null, RxFunctions.EMPTY_ACTION);
    composite.add(observer);
    source.subscribe(observer);
  }
}
