/*
 * Captures a listener at construction and removes it from the owner's registry listener list only
 * when the task is run.
 */
package unnamed;

public final class RemoveListenerTask5 implements Task {
   public final ListenerRegistry owner;
   public final OperationListener listener;

   public RemoveListenerTask5(ListenerRegistry owner, OperationListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.owner.registry.listeners.remove(this.listener);
   }
}
