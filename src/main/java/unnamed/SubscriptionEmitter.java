/*
 * Emits a fresh OperationListener to each subscriber after adding it to the traced operation's
 * listener list, with a RemoveCacheTask set once as the emitter's disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionEmitter<T> implements AsyncAction<OperationListener> {
   public final TracedOperation operation;

   public SubscriptionEmitter(TracedOperation operation) {
      this.operation = operation;
   }

   @Override
   public final void run(TypedObserver<OperationListener> emitter) {
      OperationListener listener = new OperationListener();
      CreateEmitter<OperationListener> observableEmitter = (CreateEmitter)emitter;
      if (!observableEmitter.isDisposed()) {
         DisposableHelper.setOnce((AtomicReference)observableEmitter, Preconditions2.requireNonNull(new RemoveCacheTask(this, listener)));
         this.operation.listeners.add(listener);
      }
      // Checked again so nothing is emitted if the subscriber disposed while the listener was
      // being registered.
      if (!observableEmitter.isDisposed()) {
         observableEmitter.onNext(listener);
      }
   }
}
