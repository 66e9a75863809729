/*
 * Action that, when run, removes one listener from a registry's subscriptions collection.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ListRemovalAction implements SimpleAction {
    public final SubscriptionRegistry subscriptions;
    public final OperationListener listItem;

    public ListRemovalAction(SubscriptionRegistry subscriptions, OperationListener listItem) {
        this.subscriptions = subscriptions;
        this.listItem = listItem;
    }

    @Override
    public final void run() {
        // The removal happens only when run is called, not at construction.
        subscriptions.subscriptions.remove(listItem);
    }
}
