/*
 * Observable that wraps each downstream observer in a ForwardingObserver, which carries the mapper
 * and a flag. The wrapper is then subscribed to the source given at construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ForwardingSubscription extends SourceObservable2 {

    public final IoThrowingFunction mapper;

    public final boolean flagEnabled;

    public ForwardingSubscription(BadgeState badgeState, IoThrowingFunction mapper) {
        super(badgeState);
        this.mapper = mapper;
        // The flag is fixed to false for every instance built by this constructor.
        flagEnabled = false;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        this.source.subscribe(new ForwardingObserver(observer, this.mapper, this.flagEnabled));
    }

}
