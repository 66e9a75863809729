/*
 * Task that, when run, removes one listener from the items collection of the subscription's owner.
 */
package unnamed;

public final class RemoveItemRunnable2 implements Task {

    public final ProducerSubscription owner;
    public final OperationListener item;

    public RemoveItemRunnable2(ProducerSubscription subscription, OperationListener item) {
        this.owner = subscription;
        this.item = item;
    }

    @Override
    public final void run() {
        this.owner.owner.items.remove(item);
    }
}
