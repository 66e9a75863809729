/*
 * Observable whose subscription passes each downstream observer straight to the wrapped subject,
 * with no operators of its own.
 */
package com.belrorix.camerakit.internal;

public final class DirectSubscriber extends Signal {
    public final DelayedSignal subject;

    public DirectSubscriber(DelayedSignal subject) {
        this.subject = subject;
    }

    @Override
    public final void subscribeActual(ErrorAwareObserver downstream) {
        this.subject.subscribe(downstream);
    }
}
