/*
 * Maps each upstream Subscription to a periodic tick stream. The first tick comes after one period
 * and then one follows every period, on the scheduler taken from the polling config. Each tick is
 * mapped through a TickMapper bound to that subscription.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class IntervalMapper implements Function {
    public final long periodMillis;
    public final TimeUnit timeUnit;
    public final PollingConfig scheduler;

    public IntervalMapper(long periodMillis, TimeUnit timeUnit, PollingConfig scheduler) {
        this.periodMillis = periodMillis;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object upstream) {
        Subscription subscription = (Subscription) upstream;
        long initialDelayAndPeriod = this.periodMillis;
        // The scheduler is fetched on each apply call, not at construction.
        return Observable2.interval(initialDelayAndPeriod, initialDelayAndPeriod, this.timeUnit,
                this.scheduler.schedulers.get()).map(new TickMapper(subscription));
    }
}
