/*
 * A Callable that, on each call, logs its key through TraceLogger and returns a new AtomicInteger
 * that starts at Integer.MAX_VALUE.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounterFactory implements Callable {
    public final String key;

    public AtomicCounterFactory(String key2) {
        this.key = key2;
    }

    @Override
    public final Object call() {
        TraceLogger.logger.log(key);
        return new AtomicInteger(Integer.MAX_VALUE);
    }
}
