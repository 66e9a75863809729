/*
 * Runs lens operations against the core session of a ComponentGraph and reports each run's time to
 * registered listeners. process skips the work once the environment is disposed. Because the
 * constructor sets active to true, process also requires the caller to be on the core's owning
 * thread and binds the core to that thread's wrapper. A Bitmoji reset marks all three Bitmoji
 * types as not available. The result is unit, or defaultValue after disposal. create and
 * toObservable wrap the same work in a deferred result, and resolve calls process directly.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.BitmojiAvailability;
import com.dalmenix.sdk.BitmojiType;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class OperationTask implements RequestResolver {
   public final String name;
   public final Object defaultValue;
   public final boolean trace;
   public final boolean active;
   public final CopyOnWriteArrayList<OperationListener> listeners;
   public final Schedulers2 timer;
   public final ComponentGraph environment;
   public final MediaComponent clock;

   public final Object process(Object operation) {
      boolean hasListeners = !this.listeners.isEmpty();
      // The timer is read only when listeners exist; otherwise start stays 0 and no listener is
      // notified.
      long start = hasListeners?this.timer.getDuration(TimeUnit.MILLISECONDS):0L;
      ComponentGraph environment = this.environment;
      boolean active = this.active;
      LensCoreSession core = environment.core;
      Object result;
      if(!environment.disposed) {
         // The thread state supplies both the owning thread's id and the wrapper that operations
         // act on.
         CoreThreadState state = core.threadState.getValue();
         // Active operations must run on the thread that owns the core
         if(active && state.threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException(StringBuilders.finish(StringBuilders.append(StringBuilders.start("Called on a thread with id ["), "] while expecting id ["),
                    state.threadId, ']'));
         }

         LSCoreManagerWrapper wrapper = state.wrapper;
         if(active) {
            // Binding happens before the operation is handled, so the wrapper used below belongs
            // to this core.
            LensCoreSession.bind(core, wrapper);
         }

         LensOperation lensOperation = (LensOperation)operation;
         new StringBuilder("process: ").append(lensOperation);
         // Only an operation that is both a BitmojiOperation and a BitmojiResetOperation changes
         // availability; any other operation leaves the wrapper untouched here.
         if(lensOperation instanceof BitmojiOperation && lensOperation instanceof BitmojiResetOperation) {
            wrapper.setBitmojiAvailability(BitmojiType.YOURS_BITMOJI, BitmojiAvailability.NOT_AVAILABLE);
            wrapper.setBitmojiAvailability(BitmojiType.FRIENDMOJI, BitmojiAvailability.NOT_AVAILABLE);
            wrapper.setBitmojiAvailability(BitmojiType.FRIENDS_BITMOJI, BitmojiAvailability.NOT_AVAILABLE);
         }

         result = Unit2.INSTANCE;
      } else {
         result = null;
      }

      // Disposal leaves result null, and it is replaced here. Example: with defaultValue 0,
      // process returns 0 once disposed.
      if(result == null) {
         result = this.defaultValue;
      }

      if(hasListeners) {
         // Milliseconds between the two timer reads; every listener gets the same value, in
         // registration order.
         long elapsed = this.timer.getDuration(TimeUnit.MILLISECONDS) - start;
         for(OperationListener listener : this.listeners) {
            listener.onElapsed(elapsed);
         }
      }

      return result;
   }

   @Override
   public final LensNvResult create(Object operation) {
      // Checked at call time. If disposal happens before the deferred callable runs, process still
      // falls back to defaultValue.
      if(this.environment.disposed) {
         return LensNvResult.of(this.defaultValue);
      }

      return LensNvResult.fromCallable(new ObserveAction(this, operation));
   }

   @Override
   public final Observable2 toObservable(Object operation) {
      return this.create(operation).toObservable();
   }

   @Override
   public final Object resolve(Object operation) {
      return this.process(operation);
   }

   @Override
   public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit unit) {
      // Each value from ScanEmitterSource is mapped through TimeoutMapper, which holds this task
      // and the given timeout.
      return Observable2.create(new ScanEmitterSource(this)).flatMap(new TimeoutMapper(this, timeout, unit));
   }

   @Override
   public final String toString() {
      return StringBuilders.finish(StringBuilders.start("Operation[name: ").append(this.name).append(", defaultValue: ").append(this.defaultValue).append(", trace: "), this.trace, ']');
   }

   public OperationTask(ComponentGraph environment, String name, Object defaultValue) {
      this.environment = environment;
      this.name = name;
      this.defaultValue = defaultValue;
      this.trace = false;
      // With active true, every process call enforces the owning-thread check and binds the core.
      this.active = true;
      this.listeners = new CopyOnWriteArrayList<>();
      // The environment's settings give the elapsed-time readings and its appComponent becomes
      // clock.
      this.timer = environment.settings;
      this.clock = environment.appComponent;
   }
}
