package com.belrorix.camerakit.internal;

import java.util.HashSet;

/**
 * Keeps a set of subscribers and fires callbacks when the set goes from empty to non-empty and
 * back again.
 */
public abstract class SubscriptionTracker {
    public final HashSet subscribers = new HashSet();

    public abstract void onFirstSubscriber();

    public abstract void onLastSubscriber();

    /**
     * The size is read before the change. An add to an empty set fires onFirstSubscriber. Removing
     * an absent object does nothing. onLastSubscriber fires only when a set of exactly one loses
     * that member.
     */
    public final void update(Object obj, boolean z) {
        int size = this.subscribers.size();
        if (z) {
            this.subscribers.add(obj);
            if (size == 0) {
                onFirstSubscriber();
            }
        } else if (this.subscribers.remove(obj) && size == 1) {
            onLastSubscriber();
        }
    }
}
