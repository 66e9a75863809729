/*
 * Asynchronous action that, on each subscription, creates a new OperationListener and registers it
 * in the SnapshotOperation's listener collection. It then emits that listener to the subscriber. A
 * RemoveListenerAction is installed as the emitter's disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class EmitterSubscriber2<T> implements AsyncAction<OperationListener> {
   public final SnapshotOperation emitter;

   public EmitterSubscriber2(SnapshotOperation emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void run(TypedObserver<OperationListener> observer) {
      OperationListener listener = new OperationListener();
      ObservableEmitter<OperationListener> observableEmitter = (ObservableEmitter) observer;
      if(!observableEmitter.isCancelled()) {
         // The removal action is attached, and the listener added, only while the emitter is still
         // live.
         DisposableHelper.set((AtomicReference) observableEmitter, Preconditions2.fromAction(new RemoveListenerAction(
                 this, listener)));
         this.emitter.listeners.add(listener);
      }

      // Cancellation is checked again because it can happen after registration, and in that case
      // nothing is emitted.
      if(!observableEmitter.isCancelled()) {
         observableEmitter.onNext(listener);
      }
   }
}
