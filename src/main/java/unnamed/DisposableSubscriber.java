/*
 * Starts one emission for a SingleObserverWrapper by resolving a manager from the source's context
 * with an EmitOnceAction. The Disposable it gets back is stored in the wrapper itself.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableSubscriber<T> implements Subscriber2<UnitValue> {
   public final Operation3 source;
   public final Object key;

   public DisposableSubscriber(Operation3 source, Object key) {
      this.source = source;
      this.key = key;
   }

   @Override
   public final void subscribe(SingleObserver<UnitValue> observer) {
      // The observer must be a SingleObserverWrapper, which is also the AtomicReference that
      // receives the Disposable.
      SingleObserverWrapper<UnitValue> wrapper = (SingleObserverWrapper) observer;
      // Nothing is started for an observer that is already disposed.
      if (wrapper.isDisposed()) {
         return;
      }
      DisposableHelper.set((AtomicReference) wrapper,
            ComponentGraph.resolveManager(this.source.context, new EmitOnceAction(this, wrapper)));
   }
}
