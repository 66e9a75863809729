/*
 * Callable that writes its name to the trace logger, then returns a new AtomicInteger starting at
 * Integer.MAX_VALUE on each call.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class CounterInitializer implements Callable {
    public final String name;

    public CounterInitializer(String str) {
        this.name = str;
    }

    @Override
    public final Object call() {
        TraceLogger.logger.trace(this.name);
        return new AtomicInteger(Integer.MAX_VALUE);
    }
}
