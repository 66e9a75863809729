/*
 * Shared singleton that passes each accepted value on to a consumer made by ConsumerHelper.create
 * and reports the fixed EmptyStream.EMPTY stream as its observable.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConsumerAdapter2 implements ObservableProvider, ValueConsumer3 {
    public static final ConsumerAdapter2 INSTANCE = new ConsumerAdapter2();
    public static final EmptyStream SCHEDULER = EmptyStream.EMPTY;
    public final ValueConsumer3 delegate = ConsumerHelper.create();

    @Override
    public final void accept(Object value) {
        // Values that are not ResultWrapper instances fail here with a ClassCastException.
        ResultWrapper resultWrapper = (ResultWrapper) value;
        this.delegate.accept(resultWrapper);
    }

    @Override
    public final Observable2 getObservable() {
        return SCHEDULER;
    }
}
