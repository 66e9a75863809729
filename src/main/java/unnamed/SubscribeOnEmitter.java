/*
 * On subscription, resolves through the owner's component graph a task that emits a unit value to
 * the emitter and stores the returned handle in the emitter; a disposed emitter is left untouched.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnEmitter<T> implements Subscriber2<UnitValue> {
   public final Operation2 owner;
   public final Object tag;


   public SubscribeOnEmitter(Operation2 owner, Object tag) {
      this.owner = owner;
      this.tag = tag;
   }

   @Override
   public final void subscribe(TypedMarker<UnitValue> marker) {
      EmitterImpl<UnitValue> emitter = (EmitterImpl) marker;
      if(emitter.isDisposed()) {
         return;
      }
      CalculatedLayoutOptions.set((AtomicReference) emitter, ComponentGraph.resolveManager(this.owner.owner, new UnitEmitTask(this, emitter)));
   }
}
