/*
 * Resubscribes to a source each time it completes, until the stop condition says to finish, and
 * forwards items and errors straight to the downstream sink. Extending AtomicInteger gives a work
 * counter, so a completion that arrives while a resubscribe is running adds one more pass to the
 * active loop instead of recursing.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class DrainSubscriber extends AtomicInteger implements StreamSubscriber {

    public final StreamSink downstream;

    public final ArbiterSubscription arbiter;

    public final Drainer condition;

    public final StreamSource queueDrain;

    /**
     * Counts items seen since the last pass; the count is reported to the arbiter as produced,
     * then reset to zero.
     */
    public long requested;

    @Override
    public final void onComplete() {
        boolean stop;
        try {
            stop = this.condition.shouldStop();
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            this.downstream.onError(th);
            return;
        }
        if (stop) {
            this.downstream.onComplete();
        } else if (getAndIncrement() == 0) {
            int i = 1;
            do {
                if (this.arbiter.cancelled) {
                    return;
                }
                long j = this.requested;
                if (j != 0) {
                    this.requested = 0;
                    this.arbiter.produced(j);
                }
                this.queueDrain.subscribe(this);
                // Subtracts the passes already done. For example, if one completion arrives during
                // subscribe, the counter is 2, drops to 1, and the loop runs once more.
                i = addAndGet(-i);
            } while (i != 0);
        }
    }

    @Override
    public final void setSubscription(RequestHandle handle) {
        this.arbiter.setSubscription(handle);
    }

    public DrainSubscriber(StreamSink downstream, Drainer condition, ArbiterSubscription arbiter, BaseStream source) {
        this.downstream = downstream;
        this.arbiter = arbiter;
        this.queueDrain = source;
        this.condition = condition;
    }

    @Override
    public final void onNext(Object obj) {
        this.requested++;
        this.downstream.onNext(obj);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
