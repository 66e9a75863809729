/*
 * Abstract subscriber that sits between upstream c and downstream b and acts as b's subscription.
 * It keeps the requested demand in its own long value, while d holds the value to emit; request
 * and cancel use c, so onSubscribe must run first.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import unnamed.*;

public abstract class pl7 extends AtomicLong implements FlowableSubscriber, Subscription {
    public Subscription c;
    public Object d;
    public long e;
    public final Subscriber b;

    public pl7(Subscriber downstream) {
        this.b = downstream;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            while (true) {
                long current = get();
                // High bit set: a value is waiting and is emitted on the first request.
                if ((Long.MIN_VALUE & current) != 0) {
                    // Only the exact state MIN_VALUE wins; it moves to MIN_VALUE + 1, so the value
                    // and completion go out once, while any other flagged state or a lost race
                    // just returns.
                    if (compareAndSet(Long.MIN_VALUE, -9223372036854775807L)) {
                        this.b.onNext(this.d);
                        this.b.onComplete();
                        return;
                    }
                    return;
                }
                // Otherwise demand is added with a cap at Long.MAX_VALUE and passed upstream only
                // once the CAS succeeds; a failed CAS loops again.
                long updated = BackpressureHelper.addCap(current, n);
                if (compareAndSet(current, updated)) {
                    this.c.request(n);
                    return;
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription upstream) {
        if (SubscriptionHelper.validate(this.c, upstream)) {
            this.c = upstream;
            this.b.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        this.c.cancel();
    }
}
