/*
 * Subscriber that wraps each incoming EventObserver2 in a SignalObserver and emits it on the
 * DelayedSignal subject.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubjectForwarder extends AbstractSubscriber {

    public final DelayedSignal subject;

    public SubjectForwarder(final DelayedSignal subject) {
        this.subject = subject;
    }

    @Override
    public final void onNext(final EventObserver2 t) {
        subject.emit(new SignalObserver(t));
    }

}
