/*
 * Supplies the holder's processed event stream: concatMap runs LensStateHolder.handleEvent on each
 * LensEvent in strict order, and share lets several subscribers use one upstream subscription.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class LensStateObserver extends AbstractFunction implements Function0 {

    public final LensStateHolder holder;

    public LensStateObserver(LensStateHolder stateHolder) {
        super(0);
        this.holder = stateHolder;
    }

    @Override
    public final Observable2 invoke() {
        LensStateHolder holder = this.holder;
        return holder.events.concatMap(event -> LensStateHolder.handleEvent(holder, (LensEvent) event)).share();
    }
}
