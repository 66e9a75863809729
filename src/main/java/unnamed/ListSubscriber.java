/*
 * On subscription, resolves through the owner's component graph a task that emits a list of filter
 * requests to the emitter, and stores the returned handle in the emitter.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ListSubscriber<T> implements Subscriber2<List<? extends FilterRequest>> {
   public final Store owner;
   public final Object tag;


   public ListSubscriber(Store owner, Object tag) {
      this.owner = owner;
      this.tag = tag;
   }

   @Override
   public final void subscribe(TypedMarker<List<? extends FilterRequest>> marker) {
      EmitterImpl emitter = (EmitterImpl) marker;
      // A disposed emitter gets nothing scheduled.
      if(emitter.isDisposed()) {
         return;
      }
      CalculatedLayoutOptions.set((AtomicReference) emitter, ComponentGraph.resolveManager(this.owner.graph, new ListEmitTask(this, emitter)));
   }
}
