/*
 * When run, removes the given listener from the listener list of the owner's operation. A listener
 * that is not in the list leaves the list unchanged.
 */
package unnamed;

public final class RemoveListenerAction2 implements Task {
   public final OperationHolder owner;
   public final OperationListener listener;

   public RemoveListenerAction2(OperationHolder owner, OperationListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.owner.operation.listeners.remove(this.listener);
   }
}
