/*
 * Turns an OperationListener into an Observable2 that ticks on the owner's scheduler and maps each
 * tick through an AverageFunction built around that listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class IntervalSampler implements IoThrowingFunction {
    public final long intervalValue;
    public final TimeUnit intervalUnit;
    public final SubscriptionList owner;

    @Override
    public final Object apply(Object p0) {
        OperationListener firstSubscriber = (OperationListener)p0;
        // intervalValue is passed as both of the first two interval arguments, each measured in
        // intervalUnit.
        return Observable2.interval(intervalValue, intervalValue, intervalUnit, owner.schedulerProvider.scheduler()).map(new AverageFunction(firstSubscriber));
    }

    public IntervalSampler(long intervalValue, TimeUnit intervalUnit, SubscriptionList owner) {
        this.intervalValue = intervalValue;
        this.intervalUnit = intervalUnit;
        this.owner = owner;
    }
}
