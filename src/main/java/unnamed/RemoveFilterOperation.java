/*
 * Removes an applied complex effect by id from the core manager bound to the effect thread, either
 * directly through resolve or later through resolveAsync and resolveStream. When the last effect
 * is removed, it publishes NoFilter to the filter state of the task factory's target. A released
 * component graph makes every path return the default value. execute checks the calling thread
 * against the holder and reports its duration in milliseconds to every listener.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class RemoveFilterOperation implements RequestResolver {
   public final ComponentGraph graph;
   public final boolean trace;
   public final String name;
   public final boolean checkThread;
   public final Object defaultValue;
   public final CopyOnWriteArrayList<OperationListener> listeners;
   /**
    * Its target supplies both the applied-filter record passed to AppliedFilters.remove and the
    * filterState that receives NoFilter.
    */
   public final RemoveFilterTaskFactory taskFactory;
   public final TimeConverter clock;
   public final MediaComponent mediaComponent;

   public RemoveFilterOperation(ComponentGraph graph, String name, Object defaultValue, RemoveFilterTaskFactory taskFactory) {
      this.graph = graph;
      this.trace = true;
      this.name = name;
      this.checkThread = true;
      this.defaultValue = defaultValue;
      this.taskFactory = taskFactory;
      this.listeners = new CopyOnWriteArrayList<>();
      this.clock = graph.clock;
      this.mediaComponent = graph.mediaComponent;
   }

   @Override
   public final AsyncResult resolveAsync(Object request) {
      // This check runs when the async result is built; execute checks again when it actually
      // runs.
      if(this.graph.released) {
         return AsyncResult.just(this.defaultValue);
      }
      return AsyncResult.fromCallable(new RemoveFilterCall(this, request));
   }

   @Override
   public final EventStream<LoadedAsset> observeResult(long timeout, TimeUnit unit) {
      return EventStream.fromCallable(new RemoveFilterSupplier(this)).flatMap(new TimerMapper(this, timeout, unit));
   }

   @Override
   public final EventStream resolveStream(Object request) {
      return this.resolveAsync(request).toStream();
   }

   public final Object execute(Object request) {
      // Timing happens only when there are listeners; an empty list skips both clock reads.
      boolean timed = !this.listeners.isEmpty();
      long start = timed ? this.clock.currentTime(TimeUnit.MILLISECONDS) : 0L;

      ComponentGraph graph = this.graph;
      boolean checkThread = this.checkThread;
      EffectThreadHolder effectThread = graph.effectThread;
      Object result;
      if(!graph.released) {
         CoreManagerHolder holder = effectThread.coreManager.getValue();
         // Throws IllegalStateException naming both thread ids if execute runs on a thread other
         // than the holder's; no listener is told the duration in that case.
         if(checkThread && holder.threadId != Thread.currentThread().getId()) {
            StringBuilder message = new StringBuilder();
            message = message.append("Called on a thread with id [");
            message = message.append(Thread.currentThread().getId());
            message = message.append("] while expecting id [");
            message = message.append(holder.threadId);
            message.append(']');
            throw new IllegalStateException(message.toString());
         }

         LSCoreManagerWrapper manager = holder.manager;
         if(checkThread) {
            EffectThreadHolder.bind(effectThread, manager);
         }

         // The request must be a NonEmptyString; any other type throws ClassCastException.
         NonEmptyString filterId = (NonEmptyString)request;
         if(manager.hasComplexEffect()) {
            String id = filterId.value;
            new StringBuilder("Removing applied filter by id: ").append(filterId);
            // The id is dropped from both the target's record and the manager, in that order.
            AppliedFilters.remove(this.taskFactory.target, id);
            manager.removeAppliedComplexEffectById(id);
            // Checked after removal, so the filter state switches to NoFilter only when nothing
            // remains; removing one of two effects leaves it unchanged.
            if(!manager.hasComplexEffect()) {
               this.taskFactory.target.filterState.accept(NoFilter.INSTANCE);
            }
         } else {
            new StringBuilder("Ignoring request to remove filter by id [").append(filterId).append("] as none is applied");
         }
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      // Only a released graph leaves result null here, which yields defaultValue.
      if(result == null) {
         result = this.defaultValue;
      }

      if(timed) {
         // For example, a clock at 500 ms before and 530 ms after reports 30 to every listener.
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
