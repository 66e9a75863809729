package com.belrorix.camerakit.internal;

import unnamed.EmptyComponent;
import unnamed.Observable2;
import unnamed.Observer3;

/**
 * The stream that completes at once without items. All the names below are the one instance.
 */
public final class EmptyStream extends Observable2<Object> {
    public static final EmptyStream INSTANCE = new EmptyStream();
    public static final EmptyStream EMPTY = INSTANCE;
    public static final EmptyStream instance = INSTANCE;
    public static final EmptyStream b = INSTANCE;

    private EmptyStream() {
    }

    @Override
    public void subscribeActual(Observer3<? super Object> observer) {
        observer.onSubscribe(EmptyComponent.INSTANCE);
        observer.onComplete();
    }
}
