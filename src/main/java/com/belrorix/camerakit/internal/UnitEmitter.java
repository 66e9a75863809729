/*
 * Shared source whose subscribers only get a no-op subscription; it never signals items, errors or
 * completion.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UnitEmitter extends AbstractSubscriber {

    public static final UnitEmitter INSTANCE = new UnitEmitter();

    @Override
    public final void subscribeActual(EventObserver2 eventObserver2) {
        eventObserver2.onSubscribe(NoOpSubscription.INSTANCE);
    }
}
