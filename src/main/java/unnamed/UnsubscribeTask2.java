/*
 * Task that, when run, removes one stored subscription from the owning registry's subscriptions
 * collection.
 */
package unnamed;

public final class UnsubscribeTask2 implements Task {
   public final SubscriptionRegistry owner;
   public final Bundle2 subscription;

   @Override
   public final void run() {
      this.owner.subscriptions.remove(this.subscription);
   }

   public UnsubscribeTask2(SubscriptionRegistry owner, Bundle2 subscription) {
      this.owner = owner;
      this.subscription = subscription;
   }
}
