/*
 * Observer that keeps the latest onNext value in a volatile field, readable from other threads. It
 * falls back to the initial value when the stream completes or errors. onAttach and onSubscribe do
 * nothing, so no subscription handle is kept.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ValueHolderObserver implements Observer2, EventObserver2 {
    
    public final Object initialValue;
    /**
     * Volatile so that a value set on the emitting thread is seen by readers on other threads.
     */
    public volatile Object value;
    
    public ValueHolderObserver(Object initialValue) {
        this.initialValue = initialValue;
        this.value = initialValue;
    }

    public final void onAttach(Releasable2 cancellable) {
    }

    @Override
    public final void onSubscribe(RequestHandle subscription) {
    }

    @Override
    public final void onNext(Object value) {
        this.value = value;
    }

    @Override
    public final void onCompleted() {
        this.value = this.initialValue;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.value = this.initialValue;
    }
}
