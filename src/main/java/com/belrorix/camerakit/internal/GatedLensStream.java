/*
 * Wires a lens session into its core and returns an observable gated on a condition. In order, e()
 * schedules a LensGateTask on the core's executor, pushes a refresh signal, and subscribes to
 * lensSource combined with the relay's RelayEvent stream. That subscription writes each Boolean it
 * receives into the session's shared state under the session lock. Both the task handle and the
 * subscription go into lensCore.disposables. The returned stream comes from the relay applied to
 * condition.observable().
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.Lock;
import unnamed.*;

public final class GatedLensStream extends KotlinLambda implements NoParamFunction {
   public final LensGate session;
   public final ObservableBridge lensSource;
   public final QualifiedSchedulers condition;

   public GatedLensStream(LensGate session, ObservableBridge lensSource, QualifiedSchedulers condition) {
      super(0);
      this.session = session;
      this.lensSource = lensSource;
      this.condition = condition;
   }

   @Override
   public final ObservableBridge e() {
      LensGate session = this.session;
      LensCore2 lensCore = session.lensCore;
      LensGateTask task = new LensGateTask(session);
      DisposableHandle handle = lensCore.executor.b(task);
      lensCore.refreshes.accept(UnitSingleton.a);
      lensCore.disposables.a(handle);
      LensGate session2 = this.session;
      LensCore2 lensCore2 = session2.lensCore;
      ObservableBridge lensSource = this.lensSource;
      ObservableBridge gated = lensSource.a(session2.relay.b(RelayEvent.class));
      LensGate session3 = this.session;
      DisposableHandle subscription = gated.d((ConsumerFunction) value -> {
         applyState(session3, (Boolean) value);
      });
      lensCore2.disposables.a(subscription);
      return this.session.relay.a(this.condition.observable());
   }

   /**
    * Shared with any thread that waits on session.condition for a new state.
    */
   public static final void applyState(LensGate session, Boolean state) {
      Lock lock = session.lock;
      // Holding session.lock makes the write and the signal one step for any thread that reads
      // state under the same lock. The finally block releases the lock even if signalAll throws.
      lock.lock();

      try {
         // Publish the new state and wake every thread waiting on it.
         session.state = state;
         session.condition.signalAll();
      } finally {
         lock.unlock();
      }
   }
}
