/*
 * Hands a single-value emitter to the owner's component graph: while the emitter is still live, it
 * resolves a manager from the graph using a DeferredResumer that wraps this subscriber and the
 * emitter, and installs the result as the emitter's one disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BooleanSingleSubscriber<T> implements Subscriber2<Boolean> {
   public final ComponentOwner owner;
   public final Object key;

   public BooleanSingleSubscriber(ComponentOwner owner, Object key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final void subscribe(TypedMarker<Boolean> booleanTypedMarker) {
      SingleCreateEmitter<Boolean> emitter = (SingleCreateEmitter)booleanTypedMarker;
      // A disposed emitter gets nothing, so no manager is resolved for a subscriber that has
      // already gone.
      if (!emitter.isDisposed()) {
         DisposableHelper.setOnce((AtomicReference) emitter,
                 ComponentGraph.resolveManager(this.owner.graph, new DeferredResumer(this, emitter)));
      }

   }
}
