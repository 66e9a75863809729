/*
 * Delays the events of a BadgeState source: each subscriber is wrapped in a SerializedObserver and
 * then in a DelayObserver that uses the stored delay and unit.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class DelayedSubscription extends SourceObservable2 {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;

    public DelayedSubscription(long delay2, BadgeState badgeState, DefaultScheduler scheduler2, TimeUnit unit2) {
        super(badgeState);
        this.delay = delay2;
        this.unit = unit2;
        this.scheduler = scheduler2;
    }

    @Override
    public final void subscribeTo(Observer2 observer) {
        // A new worker is created for each subscription, so each subscriber's delayed events run
        // on their own worker.
        this.source.subscribe(new DelayObserver(new SerializedObserver(observer), this.delay, this.unit, this.scheduler.createWorker()));
    }
}
