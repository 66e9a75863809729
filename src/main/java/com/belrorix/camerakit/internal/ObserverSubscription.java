/*
 * Per-observer subscription held by a SubscriptionRegistry that delivers notifications to one
 * Observer2. emitIfNewer drops values once the subscription is disposed and drops repeats of the
 * last index. While queueing is set, it buffers values under the object's lock in a PendingQueue
 * created on first use; otherwise it hands each value to test. test maps a value to onNext,
 * onComplete or onError. release3 marks the subscription disposed and removes it from its owner.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ObserverSubscription implements Result2, ItemPredicate {
    public final Observer2 observer;
    public final SubscriptionRegistry owner;
    public boolean emitting;
    public PendingQueue pendingQueue;
    public boolean queueing;
    /**
     * Volatile so the unlocked checks see a disposal made on another thread.
     */
    public volatile boolean disposed;
    public long lastIndex;
    public boolean draining;

    public ObserverSubscription(Observer2 observer, SubscriptionRegistry owner) {
        this.observer = observer;
        this.owner = owner;
    }

    public final void emitIfNewer(Object object, long index) {
        if (this.disposed) {
            return;
        }

        if (!this.draining) {
            synchronized (this) {
                // Checked again inside the lock, because disposal may have happened since the
                // unlocked check.
                if (this.disposed) {
                    return;
                }
                if (this.lastIndex == index) {
                    return;
                }
                if (this.queueing) {
                    PendingQueue queue = this.pendingQueue;
                    if (queue == null) {
                        queue = new PendingQueue();
                        this.pendingQueue = queue;
                    }
                    // Queued values are not delivered here; they wait in pendingQueue.
                    queue.add(object);
                    return;
                }
                this.emitting = true;
            }
            this.draining = true;
        }
        this.test(object);
    }

    @Override
    public final void release3() {
        // Calls after the first find disposed already set and do nothing.
        if (!this.disposed) {
            this.disposed = true;
            this.owner.remove(this);
        }
    }

    @Override
    public final boolean isActive() {
        return this.disposed;
    }

    // Returns true once the subscription is done: disposed, completed or failed.
    @Override
    public final boolean test(Object notification) {
        if (this.disposed) {
            return true;
        }
        Observer2 observer = this.observer;
        boolean consumed;
        // Completion is recognized by identity with the COMPLETE singleton, and errors by type;
        // everything else counts as a plain value.
        if (notification == CompleteSignal.COMPLETE) {
            observer.onComplete();
            consumed = true;
        } else if (notification instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) notification).error);
            consumed = true;
        } else {
            observer.onNext(notification);
            consumed = false;
        }
        return consumed;
    }
}
