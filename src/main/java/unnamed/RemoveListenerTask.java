/*
 * Deferred action that, when run, removes one listener from the listeners held by the owner's own
 * owner.
 */
package unnamed;

public final class RemoveListenerTask implements NoArgAction {
   public final ListEmitter owner;
   public final OperationListener listener;

   public RemoveListenerTask(ListEmitter owner, OperationListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.owner.owner.listeners.remove(this.listener);
   }
}
