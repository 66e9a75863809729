/*
 * Disposable that, when run, removes its one subscription from the items collection of its
 * SubscriptionList.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ListRemovalRunnable implements Disposable {
    public final SubscriptionList list;
    public final Listener subscription;

    public ListRemovalRunnable(SubscriptionList list, Listener subscription) {
        this.list = list;
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        this.list.items.remove(this.subscription);
    }
}
