/*
 * Checks whether the wrapped observer is already disposed. If not, registers a WatchCallback on
 * the source component's change listeners. The returned handle is stored into the observer,
 * treated as an AtomicReference, through DisposableReference.set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class WatchSubscriber<T> implements Subscriber2<Boolean> {
   public final NamedOperation2 source;
   public final Object token;

   @Override
   public final void subscribe(TypedMarker<Boolean> t) {
      SingleObserverWrapper<Boolean> observer = (SingleObserverWrapper) t;
      if (!observer.isDisposed()) {
         DisposableReference.set((AtomicReference) observer, ChangeListeners.observe(this.source.component, new WatchCallback(this, observer)));
      }

   }

   public WatchSubscriber(NamedOperation2 source, Object token) {
      this.source = source;
      this.token = token;
   }
}
