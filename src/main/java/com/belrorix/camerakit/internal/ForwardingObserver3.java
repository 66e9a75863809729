/*
 * Observable wrapper that subscribes its source with each incoming subscriber wrapped in
 * SubscriberWrapper.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ForwardingObserver3 extends AbstractSourceWrapper {

    public ForwardingObserver3(SourceObservable source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        source.subscribe(new SubscriberWrapper(observer));
    }
}
