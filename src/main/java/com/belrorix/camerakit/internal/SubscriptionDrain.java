/*
 * Wraps a Flowable: each subscriber first receives a SubscriptionArbiter, then a DrainSubscriber
 * is subscribed to its queueDrain in a loop until cancelled or no work is pending.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriptionDrain extends AbstractSourceWrapper {
    public final Drainer drainer;

    @Override // com.belrorix.camerakit.internal.AbstractSourceWrapper
    public final void subscribeActual(Subscriber subscriber) {
        SubscriptionArbiter subscription = new SubscriptionArbiter();
        subscriber.onSubscribe(subscription);
        DrainSubscriber drainSubscriber = new DrainSubscriber(subscriber, this.drainer, subscription, this.source);
        // Only the call that moves the counter from 0 runs the loop; each pass subtracts the work
        // it handled, so increments made meanwhile force another pass, and requested amounts are
        // reported to the arbiter as produced.
        if (drainSubscriber.getAndIncrement() == 0) {
            int i = 1;
            while (!drainSubscriber.arbiter.cancelled) {
                long j = drainSubscriber.requested;
                if (j != 0) {
                    drainSubscriber.requested = 0L;
                    drainSubscriber.arbiter.produced(j);
                }
                drainSubscriber.queueDrain.subscribe(drainSubscriber);
                i = drainSubscriber.addAndGet(-i);
                if (i == 0) {
                    return;
                }
            }
        }
    }

    public SubscriptionDrain(Flowable flowable, Drainer drainer) {
        super(flowable);
        this.drainer = drainer;
    }
}
