/*
 * Function that returns EmptyStream for an AcceptedState and throws LensRuntimeException for any
 * other input, including null.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EventFilterMapper implements IoThrowingFunction {

    @Override
    public final Object apply(Object obj) {
        if (!(obj instanceof AcceptedState)) {
            throw new LensRuntimeException();
        }
        return EmptyStream.INSTANCE;
    }

    public EventFilterMapper(Observable2 observable) {
    }
}
