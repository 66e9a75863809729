/*
 * Observable that, on subscription, wraps the downstream observer together with the stored
 * consumer in a ConsumerObserver and subscribes that wrapper to the subject.
 */
package com.belrorix.camerakit.internal;

public final class ForwardingObserver extends Signal {
    public final DelayedSignal subject;
    public final ValueConsumer3 observer;

    public ForwardingObserver(DelayedSignal subject, ValueConsumer3 observer) {
        this.subject = subject;
        this.observer = observer;
    }

    @Override
    public final void subscribeActual(SingleValueObserver downstream) {
        this.subject.subscribe(new ConsumerObserver(downstream, this.observer));
    }
}
