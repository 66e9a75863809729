/*
 * Sends an input path to a core manager bound to one thread, and reports the elapsed milliseconds
 * to any listeners. Both apply and execute lead to runWithMarker. toSingle instead wraps the
 * component, this operation and the input in a MarkerCallable, or yields the unit value at once
 * when the component is released. toObservable and observe are built on top of this. The clock and
 * scheduler are read from the component once, in the constructor. Observers sit in a copy-on-write
 * list, so listeners can be added while latencies are being reported.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class TimedOperation implements Flow {
   public final LensCore2 component;
   public final CopyOnWriteArrayList observers;
   public final Clock3 clock;
   public final Scheduler2 executor;

   public TimedOperation(LensCore2 component) {
      this.component = component;
      this.observers = new CopyOnWriteArrayList();
      this.clock = component.clock();
      this.executor = component.scheduler();
   }

   @Override
   public String toString() {
      return StringBuilderHelper.appendAll(StringConcat.concatStrings("Operation[name: ", "", ", defaultValue: "), Unit2.INSTANCE, ", trace: ", true, ']');
   }

   @Override
   public Timer2 toSingle(Object input) {
      // A released component gives an immediate unit result and never reaches the core manager.
      return this.component.released ? Timer2.just(Unit2.INSTANCE) : Timer2.fromCallable(new MarkerCallable(this.component, this, input));
   }

   @Override
   public Observable2 toObservable(Object input) {
      Observable2 observable = this.toSingle(input).toObservable();
      Intrinsics.b(observable, "toSingle(input).toObservable()");
      return observable;
   }

   @Override
   public final Observable2 observe(long ttl, TimeUnit timeUnit) {
      Intrinsics.c(timeUnit, "timeUnit");
      // Each subscriber gets its own subscription through ObserveSubscribe, and the TTL
      // transformer is applied to the resulting stream with the given duration and unit.
      return Observable2.create(new ObserveSubscribe(this)).compose(new TtlTransformer(ttl, timeUnit, this));
   }

   @Override
   public final Object apply(OperationInput input) {
      return this.execute((Object)input);
   }

   @Override
   public Object execute(Object input) {
      String tag = Intrinsics.stringPlus("", "LOOK:");
      TraceLogger.INSTANCE.trace(tag);
      try {
         // Any failure from runWithMarker reaches the caller unchanged.
         return this.runWithMarker(input);
      } catch (Throwable e) {
         throw e;
      }
   }

   public final Object runWithMarker(Object input) {
      LensCore2 component = this.component;
      Unit2 result = Unit2.INSTANCE;
      // The clock is read only if a listener exists at the start of the run. A listener added
      // mid-run to an empty list gets no report for that run.
      boolean reportLatency = !this.observers.isEmpty();
      long startMillis = reportLatency ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;

      boolean active = !component.released;
      CoreManagerProvider provider = component.coreManagerProvider;
      Unit2 marker;
      if (active) {
         Task3 task = (Task3)provider.lazyTask.getValue();
         // The core manager may only be used on the thread it is bound to.
         if (task.threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException(StringBuilderFinisher.appendAndBuild(MessageBuilders.appendPart(StringBuilders.newBuilder("Called on a thread with id ["), "] while expecting id ["), task.threadId, ']'));
         }

         LSCoreManagerWrapper coreManager = task.coreManager;
         CoreManagerProvider.prepareCoreManager(provider, coreManager);
         coreManager.setMarkerTrackingDataWithPath((String)input);
         marker = result;
      } else {
         marker = null;
      }

      // The result is the unit value in both branches, because marker is only null when the
      // component was released and result already holds the unit value.
      if (marker != null) {
         result = marker;
      }

      if (reportLatency) {
         // For example, a start of 1000 ms and an end of 1042 ms gives 42, and that same value
         // goes to each listener.
         long latency = this.clock.now(TimeUnit.MILLISECONDS) - startMillis;
         for (Listener listener : (CopyOnWriteArrayList<Listener>)this.observers) {
            listener.onLatency(latency);
         }
      }

      return result;
   }
}
