/*
 * Activates one lens, identified by its id, at most once per activator. The first activate call
 * subscribes to the lens core stream and applies a trigger for that id through the lenses
 * processor. Each result reports true to the callback and an error reports false. Later calls
 * report true at once.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensActivator;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class DefaultLensActivator implements LensActivator {
  private final String lensId;
  private final Observable2 lensCore;
  private final AtomicBoolean activated;

  public DefaultLensActivator(String lensId, Observable2 lensCore) {
    NullChecks.checkNotNull(lensId, "lensId");
    NullChecks.checkNotNull(lensCore, "lensCore");
    this.lensId = lensId;
    this.lensCore = lensCore;
    this.activated = new AtomicBoolean();
  }

  public Closeable activate(Consumer<Boolean> consumer) {
    NullChecks.checkNotNull(consumer, "callback");
    // compareAndSet lets only the first caller, even across threads, run the activation.
    if (this.activated.compareAndSet(false, true)) {
      // The Closeable wraps this subscription; every emission calls the consumer again.
      return CloseableUtils.of(
          this.lensCore
              .flatMap(
                  core ->
                      ((LensCore) core)
                          .getLenses()
                          .getProcessor()
                          .apply(new LensTrigger(new NonBlankString(getLensId()))))
              .subscribe(
                  result -> consumer.accept(Boolean.TRUE),
                  error -> consumer.accept(Boolean.FALSE)));
    }
    // Already activated: report success without activating again.
    getLensId();
    Loggers.forTag("DefaultLensActivatorSource");
    consumer.accept(Boolean.TRUE);
    // No subscription is made on this path, so an empty Closeable is returned.
    return CloseableUtils.empty();
  }

  public String getLensId() {
    return this.lensId;
  }
}
