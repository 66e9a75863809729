/*
 * Emits one freshly created OperationListener to a subscriber after adding it to the operation's
 * listeners list, and attaches a disposable wrapping a TaskRemover for this listener to the
 * emitter.
 */
package unnamed;

public final class CallbackEmitter<T> implements AsyncAction<OperationListener> {
   public final CacheTrackingOperation operation;

   public CallbackEmitter(CacheTrackingOperation operation) {
      this.operation = operation;
   }

   @Override
   public void run(TypedObserver<OperationListener> observer) {
      OperationListener listener = new OperationListener();
      // The cast assumes the observer is a CreateEmitter; any other observer fails here with
      // ClassCastException.
      CreateEmitter<OperationListener> emitter = (CreateEmitter<OperationListener>) observer;
      final TaskRemover remover;
      if (!emitter.isDisposed()) {
         remover = new TaskRemover(this, listener);
         DisposableHelper.a(emitter, Preconditions2.fromRunnable(remover));
         this.operation.listeners.add(listener);
      }

      // Checked a second time because the emitter may be disposed between registration and
      // emission; a disposed emitter receives no listener.
      if (!emitter.isDisposed()) {
         emitter.onNext(listener);
      }

   }
}
