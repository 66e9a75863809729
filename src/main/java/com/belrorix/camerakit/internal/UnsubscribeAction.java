/*
 * Disposable action whose run removes its Subscription from holder.subscriptions; it keeps both
 * references only for that call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UnsubscribeAction implements Disposable {
    public final SubscriptionHolder holder;
    public final Subscription subscription;

    public UnsubscribeAction(SubscriptionHolder holder, Subscription subscription) {
        this.holder = holder;
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        this.holder.subscriptions.remove(this.subscription);
    }
}
