/*
 * Treats each accepted value as a Throwable and passes it to the stored observer's onError.
 */
package com.belrorix.camerakit.internal;

public final class ErrorForwardingConsumer implements ValueConsumer {
    public final ValueHolderObserver observer;

    public ErrorForwardingConsumer(ValueHolderObserver emitter) {
        this.observer = emitter;
    }

    @Override
    public final void accept(Object o) {
        // A value that is not a Throwable throws ClassCastException here, so onError is never
        // reached.
        Throwable e = (Throwable) o;
        this.observer.onError(e);
    }
}
