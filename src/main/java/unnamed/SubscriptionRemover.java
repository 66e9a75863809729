/*
 * Task whose run removes its stored observer entry from the owner registrar's registry observers,
 * in the same way as ObserverRemover but for an ObserverRegistrar.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SubscriptionRemover implements Task {

    public final ObserverRegistrar owner;
    public final ObserverEntry subscription;

    public SubscriptionRemover(ObserverRegistrar owner, ObserverEntry subscription) {
        this.owner = owner;
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        owner.registry.observers.remove(subscription);
    }
}
