/*
 * Shares one connectable upstream among subscribers by counting them. All subscribers share a
 * single RefConnection, created lazily on first subscribe. Only the subscriber that raises the
 * count to the threshold of 1 while not yet connected triggers connect. Every subscriber,
 * including that one, is first subscribed to the upstream through a RefCountObserver.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class RefCountingObservable extends Observable2 {
    public RefConnection cachedState;
    public final ConnectableSource upstream;
    public final int connectThreshold;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;

    public RefCountingObservable(ConnectableSource upstream, long timeout, TimeUnit unit, Scheduler2 scheduler) {
        this.upstream = upstream;
        this.connectThreshold = 1;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        RefConnection state;
        int connect;
        // The count update and the connect decision happen under this monitor. The upstream
        // subscribe and connect calls run after it is released, so upstream code never runs while
        // the lock is held.
        synchronized (this) {
            state = this.cachedState;
            if (state == null) {
                state = new RefConnection(this);
                this.cachedState = state;
            }
            long count = state.subscriberCount;
            // When the count is still zero, any timer left on the connection is disposed before
            // the count rises.
            if (count == 0L) {
                TimerReference timer = state.timer;
                if (timer != null) {
                    SubscriptionHelper.dispose((AtomicReference) timer);
                }
            }
            long updated = state.subscriberCount = count + 1L;
            boolean connected = state.connected;
            connect = 1;
            // Connects upstream once the subscriber count reaches the threshold.
            if (!connected && updated == this.connectThreshold) {
                state.connected = true;
            } else {
                connect = 0;
            }
        }
        // Subscribing before connecting ensures this observer is already attached when connect
        // runs.
        this.upstream.subscribe(new RefCountObserver(observer, this, state));
        if (connect != 0) {
            this.upstream.connect(state);
        }
    }

}
