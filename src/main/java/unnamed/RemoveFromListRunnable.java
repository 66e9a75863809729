/*
 * When run, removes the captured item from owner.state.listeners, looking up that list at run
 * time, not at construction.
 */
package unnamed;

public final class RemoveFromListRunnable implements NoArgAction {
   public final ListenerRegistry owner;
   public final OperationListener item;

   public RemoveFromListRunnable(ListenerRegistry owner, OperationListener item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void run() {
      this.owner.state.listeners.remove(this.item);
   }
}
