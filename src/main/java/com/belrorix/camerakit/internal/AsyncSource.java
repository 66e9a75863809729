package com.belrorix.camerakit.internal;

import unnamed.Observable2;
import unnamed.Observer3;

/**
 * A stream whose subclasses serve each observer in {@link #onEvent}.
 */
public abstract class AsyncSource extends Observable2<Object> {
    public abstract void onEvent(Observer3 observer);

    @Override
    public final void subscribeActual(Observer3<? super Object> observer) {
        onEvent(observer);
    }
}
