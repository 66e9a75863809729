package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/**
 * Streams of one configuration value.
 */
public final class ValueStream {
    private ValueStream() {
    }

    /** A stream that emits {@code value} and completes. */
    public static Observable2<Object> of(Object value) {
        return Observable2.just(value);
    }
}
