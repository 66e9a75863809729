/*
 * Observable stage that, for each subscription, wraps the downstream observer with the stored
 * mapper in a MapObserver2 and subscribes that wrapper to the inherited scheduler field, cast to
 * SubscribableSource.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ChainedSubscribeOperator extends SchedulerBackedObservable {
    public final IoThrowingFunction mapper;

    public ChainedSubscribeOperator(ConfigMarker2 source, IoThrowingFunction mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer3 t) {
        ((SubscribableSource) this.scheduler).subscribe(new MapObserver2(t, this.mapper));
    }
}
