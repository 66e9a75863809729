/*
 * Acts as a result callback tied to a subscription owner. When a result arrives, it removes itself
 * from the owner's subscriptions under the owner's lock. If it was the last subscriber, it cancels
 * the owner's timeout and any pending scheduled work. The owner's scheduler is flushed after the
 * lock is released.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriptionRemover extends Owner {
    public final SubscriptionCallback callback;
    public final SubscriptionOwner owner;
    /**
     * Captures the context that is current when this remover is constructed.
     */
    public final AttachableContext cancelSignal = AttachableContext.current();

    public SubscriptionRemover(SubscriptionOwner subscriptionOwner, SubscriptionCallbackImpl subscriptionCallback) {
        this.owner = subscriptionOwner;
        this.callback = subscriptionCallback;
    }

    @Override
    public final void onResult(SchedulerHandle schedulerHandle) {
        super.onResult(schedulerHandle);
        synchronized (this.owner.lock) {
            SubscriptionOwner subscriptionOwner = this.owner;
            // Cleanup is skipped entirely once pendingHandle is null.
            if (subscriptionOwner.pendingHandle != null) {
                boolean remove = subscriptionOwner.subscriptions.remove(this);
                // Cancelling only when this call actually removed the entry keeps a repeated
                // result from cancelling the work a second time.
                if (!this.owner.hasSubscribers() && remove) {
                    SubscriptionOwner subscriptionOwner2 = this.owner;
                    subscriptionOwner2.scheduler.cancel(subscriptionOwner2.timeoutHandle);
                    SubscriptionOwner subscriptionOwner3 = this.owner;
                    if (subscriptionOwner3.pendingCallback != null) {
                        subscriptionOwner3.scheduler.cancel(subscriptionOwner3.pendingHandle);
                        this.owner.pendingHandle = null;
                    }
                }
            }
        }
        // The flush runs outside the synchronized block, so the scheduler is not run while the
        // owner's lock is held.
        this.owner.scheduler.flush();
    }
}
