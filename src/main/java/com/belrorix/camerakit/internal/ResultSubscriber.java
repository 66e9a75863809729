/*
 * Watches a second source on behalf of a MainSubscriber: the first item, completion or error from
 * that source cancels the parent's upstream and tries to end the downstream. The parent's atomic
 * counter decides which caller delivers the terminal event through its ErrorCollector, since only
 * the caller that moves it from zero does so.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

/**
 * The AtomicReference itself holds this subscriber's subscription, for SubscriptionRefs.setOnce
 * and cancel.
 */
public final class ResultSubscriber extends AtomicReference implements FlowSubscriber {

    public final MainSubscriber parent;

    public ResultSubscriber(MainSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(final RequestHandle subscription) {
        if (SubscriptionRefs.setOnce(this, subscription)) {
            // Only a subscription accepted by setOnce gets setDeadline with Long.MAX_VALUE.
            subscription.setDeadline(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(final Object o) {
        // The first item counts as completion: this subscription is cancelled, then the normal
        // completion path runs.
        SubscriptionRefs.cancel(this);
        onCompleted();
    }

    @Override
    public final void onCompleted() {
        SubscriptionRefs.cancel(this.parent.upstream);
        final MainSubscriber parent = this.parent;
        final EventObserver2 downstream = parent.downstream;
        final ErrorCollector errors = parent.errors;
        if (parent.getAndIncrement() == 0) {
            errors.terminateToSubscriber(downstream);
        }
    }

    @Override
    public final void onError(final Throwable t) {
        SubscriptionRefs.cancel(this.parent.upstream);
        final MainSubscriber parent = this.parent;
        final EventObserver2 downstream = parent.downstream;
        final ErrorCollector errors = parent.errors;
        // An error that addError rejects still cancels the upstream but delivers nothing.
        if (errors.addError(t) && parent.getAndIncrement() == 0) {
            errors.terminateToSubscriber(downstream);
        }
    }
}
