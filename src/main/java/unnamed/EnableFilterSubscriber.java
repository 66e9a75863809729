/*
 * Single-emitter body that, unless the emitter is already disposed, resolves the operation's
 * component graph with an EnableFunction bound to this subscriber and the emitter, and stores the
 * returned disposable in the emitter through DisposableHelper.replace.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class EnableFilterSubscriber<T> implements Subscriber2<Unit2> {
   public final Object filter;
   public final EnableFilterOperation operation;

   public EnableFilterSubscriber(EnableFilterOperation operation, Object filter) {
      this.operation = operation;
      this.filter = filter;
   }

   @Override
   public final void subscribe(TypedMarker<Unit2> emitter) {
      // The emitter is cast to SingleObserverWrapper and later used as an AtomicReference slot;
      // any other emitter type fails the cast.
      SingleObserverWrapper<Unit2> wrapper = (SingleObserverWrapper)emitter;
      if(!wrapper.isDisposed()) {
         DisposableHelper.replace((AtomicReference)wrapper, ComponentGraph.resolveManager(this.operation.graph, new EnableFunction(this, wrapper)));
      }

   }
}
