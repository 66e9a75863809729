/*
 * Observable operator that subscribes to its source through a SubscribeOnSubscriber, which wraps
 * each downstream observer together with the given consumer and action.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscribeWrapper extends SourceObservable2 {

    public final IoThrowingConsumer consumer;
    public final IoThrowingAction disposable;

    public SubscribeWrapper(Observable2 source, IoThrowingConsumer consumer, IoThrowingAction disposable) {
        super(source);
        this.consumer = consumer;
        this.disposable = disposable;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        source.subscribe(
                new SubscribeOnSubscriber(observer, consumer, disposable)
        );
    }
}
