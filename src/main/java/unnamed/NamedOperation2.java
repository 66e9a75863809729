/*
 * Runs a query on the component's core manager from its bound thread and returns the result. It
 * returns a default value instead when the component is disposed or the query yields null. When
 * listeners are registered, execute measures elapsed milliseconds with the component's clock and
 * reports that time to each listener. observe and fetch answer with the default once the component
 * is disposed.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class NamedOperation2 implements RequestResolver {
   /**
    * A copy-on-write list, so listeners can be added or removed while execute is iterating over
    * them.
    */
   public final CopyOnWriteArrayList<OperationListener> listeners;
   public final ComponentGraph component;
   public final String name;
   public final Object defaultValue;
   public final boolean checkThread;
   public final TimeConverter clock;
   public final MediaComponent scheduler;
   public final boolean verbose;

   public NamedOperation2(ComponentGraph component, String name, Object defaultValue) {
      this.verbose = false;
      this.component = component;
      this.scheduler = component.appComponent;
      this.checkThread = true;
      this.clock = component.settings;
      this.listeners = new CopyOnWriteArrayList<>();
      this.name = name;
      this.defaultValue = defaultValue;
   }

   public final Object execute() {
      boolean timed;
      // Timing happens only when someone is listening, which saves both clock reads otherwise.
      if(!this.listeners.isEmpty()) {
         timed = true;
      } else {
         timed = false;
      }

      long start = 0L;
      if(timed) {
         start = this.clock.getDuration(TimeUnit.MILLISECONDS);
      }

      ComponentGraph component = this.component;
      boolean checkThread = this.checkThread;
      EffectThreadHolder holder = component.sessionHolder;
      Object result;
      if(!component.disposed) {
         // The caller must be on the thread recorded with the core manager. Any other thread fails
         // with IllegalStateException naming both ids, e.g. "Called on a thread with id [12] while
         // expecting id [7]".
         CoreManagerHolder state = holder.state.getValue();
         if(checkThread && state.threadId != Thread.currentThread().getId()) {
            StringBuilder message = new StringBuilder();
            message.append("Called on a thread with id [");
            message.append(Thread.currentThread().getId());
            message.append("] while expecting id [");
            message.append(state.threadId);
            message.append(']');
            throw new IllegalStateException(message.toString());
         }

         LSCoreManagerWrapper coreManager = state.coreManager;
         if(checkThread) {
            EffectThreadHolder.bind(holder, coreManager);
         }

         result = coreManager.hasComplexEffect();
      } else {
         result = null;
      }

      // A null query result is handled like disposal, so callers get null only if defaultValue is
      // itself null.
      if(result == null) {
         result = this.defaultValue;
      }

      if(timed) {
         // The elapsed time covers the thread check and the query. For example, a start of 1000
         // and an end of 1012 reports 12 ms to every listener.
         long elapsed = this.clock.getDuration(TimeUnit.MILLISECONDS) - start;
         Iterator<OperationListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            OperationListener listener = iterator.next();
            listener.onDuration(elapsed);
         }
      }

      return result;
   }

   @Override
   public final Object resolve(Object request) {
      return this.execute();
   }

   @Override
   public final LensNvResult<Boolean> observe(Object request) {
      // A disposed component answers at once with the default value. Otherwise each subscription
      // runs a WatchSubscriber built from this operation and the request.
      return this.component.disposed?LensNvResult.just(this.defaultValue):LensNvResult.create(new WatchSubscriber(this, request));
   }

   @Override
   public final Observable2 fetch(Object request) {
      return this.observe(request).toObservable();
   }

   @Override
   public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit unit) {
      // Emissions from an EmitterSubscriber3 bound to this operation are each mapped through a
      // TimeoutResolver carrying the given timeout and unit.
      return Observable2.create(new EmitterSubscriber3(this)).flatMap(new TimeoutResolver(this, timeout, unit));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Operation[name: ");
      builder.append(this.name);
      builder.append(", defaultValue: ");
      builder.append(this.defaultValue);
      builder.append(", trace: ");
      // Printed as trace, this is the verbose flag, which the constructor sets to false.
      builder.append(this.verbose);
      builder.append(']');
      return builder.toString();
   }
}
