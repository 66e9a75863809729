/*
 * Enables an effect by id on the core manager bound to the effect thread, either directly through
 * resolve or later through resolveAsync and resolveStream. Once the component graph is released,
 * every path returns the default value and does not touch the manager. execute requires that it
 * runs on the thread recorded in the core manager holder, and reports the call's duration in
 * milliseconds to every registered listener.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class EnableFilterOperation implements RequestResolver {
   public final ComponentGraph graph;
   public final boolean trace;
   public final String name;
   public final boolean checkThread;
   public final Object defaultValue;
   /**
    * Copy-on-write, so listeners can be added while execute iterates over them; an empty list
    * skips timing entirely.
    */
   public final CopyOnWriteArrayList<OperationListener> listeners;
   public final TimeConverter clock;
   public final MediaComponent mediaComponent;

   public EnableFilterOperation(ComponentGraph graph, String name, Object defaultValue) {
      this.graph = graph;
      this.trace = true;
      this.name = name;
      this.checkThread = true;
      this.defaultValue = defaultValue;
      this.listeners = new CopyOnWriteArrayList<>();
      this.clock = graph.clock;
      this.mediaComponent = graph.mediaComponent;
   }

   @Override
   public final AsyncResult resolveAsync(Object request) {
      // This check runs when the async result is created, not when it runs; execute checks
      // released again at run time.
      if(this.graph.released) {
         return AsyncResult.just(this.defaultValue);
      }
      return AsyncResult.fromCallable(new EnableFilterCall(this, request));
   }

   @Override
   public final EventStream<LoadedAsset> observeResult(long timeout, TimeUnit unit) {
      return EventStream.fromCallable(new EnableFilterSupplier(this)).flatMap(new EnableTimerMapper(this, timeout, unit));
   }

   @Override
   public final EventStream resolveStream(Object request) {
      return this.resolveAsync(request).toStream();
   }

   public final Object execute(Object request) {
      // The clock is read only when someone is listening, so the usual path with no listeners
      // skips both time lookups.
      boolean timed = !this.listeners.isEmpty();
      long start = timed ? this.clock.currentTime(TimeUnit.MILLISECONDS) : 0L;

      ComponentGraph graph = this.graph;
      boolean checkThread = this.checkThread;
      EffectThreadHolder effectThread = graph.effectThread;
      Object result;
      if(!graph.released) {
         CoreManagerHolder holder = effectThread.coreManager.getValue();
         // If the current thread's id differs from the holder's id, an IllegalStateException
         // naming both ids is thrown before the manager is used, and no listener hears about the
         // call.
         if(checkThread && holder.threadId != Thread.currentThread().getId()) {
            StringBuilder message = new StringBuilder();
            message = message.append("Called on a thread with id [");
            long currentId = Thread.currentThread().getId();
            message = message.append(currentId);
            message = message.append("] while expecting id [");
            long expectedId = holder.threadId;
            message = message.append(expectedId);
            message.append(']');
            throw new IllegalStateException(message.toString());
         }

         LSCoreManagerWrapper manager = holder.manager;
         if(checkThread) {
            EffectThreadHolder.bind(effectThread, manager);
         }

         // The request must be a NonEmptyString, and any other type throws ClassCastException
         // here; its value is the effect id to enable.
         manager.setEffectEnabled(((NonEmptyString)request).value, true);
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      // Only a released graph leaves result null, so callers get defaultValue; the enable path
      // returns Unit.
      if(result == null) {
         result = this.defaultValue;
      }

      if(timed) {
         // For example, a start of 1000 ms and an end of 1042 ms reports 42 to each listener.
         long elapsed = this.clock.currentTime(TimeUnit.MILLISECONDS) - start;
         for(OperationListener listener : this.listeners) {
            listener.onDuration(elapsed);
         }
      }

      return result;
   }

   @Override
   public final Object resolve(Object request) {
      return this.execute(request);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append("Operation[name: ");
      String name = this.name;
      builder = builder.append(name);
      builder = builder.append(", defaultValue: ");
      Object defaultValue = this.defaultValue;
      builder = builder.append(defaultValue);
      builder = builder.append(", trace: ");
      boolean trace = this.trace;
      builder = builder.append(trace);
      builder.append(']');
      return builder.toString();
   }
}
