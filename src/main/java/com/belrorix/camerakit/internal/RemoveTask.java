package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Removes an item from the subscribers of its {@link SubscriberRegistry}.
 */
public final class RemoveTask implements RunAction {

    public final SubscriberRegistry owner;
    public final OperationListener item;

    public RemoveTask(SubscriberRegistry owner, OperationListener item) {
        this.owner = owner;
        this.item = item;
    }

    @Override public void run() {
        owner.subscribers.remove(item);
    }

}
