/*
 * Forwarding subscriber whose finish() does nothing; everything else is inherited unchanged.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SingleItemSubscriber extends ForwardingSubscriber {
    public SingleItemSubscriber(EventObserver2 downstream) {
        super(downstream);
    }

    @Override
    public final void finish() {
    }
}
