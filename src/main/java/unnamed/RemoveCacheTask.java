/*
 * Task that, when run, removes its listener key from the listener collection of the emitter's
 * operation.
 */
package unnamed;

public final class RemoveCacheTask implements Task {
   public final SubscriptionEmitter emitter;
   public final OperationListener key;

   public RemoveCacheTask(SubscriptionEmitter emitter, OperationListener key) {
      this.emitter = emitter;
      this.key = key;
   }

   @Override
   public final void run() {
      // The key is matched according to that collection's own equality rules.
      this.emitter.operation.listeners.remove(this.key);
   }
}
