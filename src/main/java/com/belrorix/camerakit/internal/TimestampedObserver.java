/*
 * Stream operator that, on each subscription, subscribes to the source with a DelayedSubscriber
 * that wraps the downstream observer and carries delayMs.
 */
package com.belrorix.camerakit.internal;

public final class TimestampedObserver extends AbstractSourceWrapper {
    @Override
    public final void subscribeActual(DownstreamSubscriber observer) {
        long cd = this.delayMs;
        this.source.subscribe(new DelayedSubscriber(observer, cd));
    }

    public TimestampedObserver(UpstreamFlow flowable, long delayMs) {
        super(flowable);
        this.delayMs = delayMs;
    }

    public final long delayMs;
}
