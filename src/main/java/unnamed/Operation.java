/*
 * Runs a marker-tracking call on the core manager held by a component graph, with a thread check,
 * a fallback value and optional timing. execute does the work: resolve calls it directly, observe
 * wraps the call in a Single built by ValueEmitterFunction, and fetch turns that Single into an
 * Observable. Registered listeners receive each call's duration in milliseconds.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class Operation implements RequestResolver {
   public final ComponentGraph graph;
   /**
    * Always true; only toString reads it, while execute decides on timing from the listener list.
    */
   public final boolean traceEnabled;
   public final String name;
   public final boolean checkThread;
   public final Object defaultValue;
   /**
    * Copy-on-write, so listeners can be added or removed while execute iterates.
    */
   public final CopyOnWriteArrayList<OperationListener> listeners;
   public final ElapsedClock clock;
   public final EventLogger logger;

   public Operation(ComponentGraph graph, String name, Object defaultValue) {
      this.graph = graph;
      this.traceEnabled = true;
      this.name = name;
      this.checkThread = true;
      this.defaultValue = defaultValue;
      this.listeners = new CopyOnWriteArrayList<>();
      this.clock = graph.settings;
      this.logger = graph.appComponent;
   }

   public final Object execute(Object variable) {
      // Timing is measured only when listeners exist; this local shadows the field.
      boolean traceEnabled = !this.listeners.isEmpty();

      long startTime = 0L;
      if (traceEnabled) {
         startTime = this.clock.getDuration(TimeUnit.MILLISECONDS);
      }

      ComponentGraph graph = this.graph;
      boolean checkThread = this.checkThread;
      EffectThreadHolder holder = graph.sessionHolder;
      Object result;
      // A disposed graph skips the core call and yields defaultValue.
      if (!graph.disposed) {
         CoreManagerHolder manager = holder.lazyCoreManager.getValue();
         // The call must come from the manager's thread; otherwise the exception message names
         // both thread ids.
         if (checkThread && manager.threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException(TextUtils2.appendLongThenChar(
                    TextUtils2.appendCurrentThreadId(TextUtils2.newBuilder("Called on a thread with id ["), "] while expecting id ["),
                    manager.threadId, ']'));
         }

         LSCoreManagerWrapper coreManager = manager.coreManager;
         if (checkThread) {
            EffectThreadHolder.bind(holder, coreManager);
         }

         // variable must be a String path; other types fail the cast.
         coreManager.setMarkerTrackingDataWithPath((String)variable);
         // A non-null result here means defaultValue is returned only when the graph is disposed.
         result = NoOpOperationTracer.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         result = this.defaultValue;
      }

      if (traceEnabled) {
         // Example: clock readings of 1,000 ms before and 1,012 ms after give each listener 12.
         final long duration = this.clock.getDuration(TimeUnit.MILLISECONDS) - startTime;
         for (OperationListener listener : this.listeners) {
            listener.onDuration(duration);
         }
      }

      return result;
   }

   @Override
   public final Object resolve(Object value) {
      return this.execute(value);
   }

   @Override
   public final AbstractSingle observe(Object value) {
      // A disposed graph gives a Single of defaultValue without touching the core.
      return this.graph.disposed ? AbstractSingle.just(this.defaultValue) : AbstractSingle.create(new ValueEmitterFunction(this, value));
   }

   @Override
   public final Observable2 fetch(Object key) {
      AbstractSingle single = this.observe(key);
      Observable2 observable = single.toObservable();
      return observable;
   }

   @Override
   public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit unit) {
      // Each emitted item is mapped by IntervalMapper with the given timeout and unit.
      return Observable2.create(new ActionSubscriber2(this))
              .map(new IntervalMapper(this, timeout, unit));
   }

   @Override
   public final String toString() {
      StringBuilder builder = TextUtils2.newBuilder("Operation[name: ");
      builder.append(this.name);
      builder.append(", defaultValue: ");
      builder.append(this.defaultValue);
      builder.append(", trace: ");
      return TextUtils2.appendBoolThenChar(builder, this.traceEnabled, ']');
   }
}
