/*
 * Subscribes by creating a fresh OperationListener, registering a ListenerDisposer for it on the
 * emitter, adding it to source.listeners and then passing it to emitter.b; each step is skipped
 * once emitter.g() returns true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AddingSource<T> implements bl6<OperationListener> {
   public final ValueOperation source;

   @Override
   public final void a(al6<OperationListener> listener) {
      OperationListener sub = new OperationListener();
      yx6<OperationListener> emitter = (yx6) listener;
      if (!emitter.g()) {
         DisposableFieldHelper.a((AtomicReference) emitter, PreconditionShortcuts.a(new ListenerDisposer(this, sub)));
         this.source.listeners.add(sub);
      }

      if (!emitter.g()) {
         emitter.b(sub);
      }

   }

   public AddingSource(ValueOperation source) {
      this.source = source;
   }
}
