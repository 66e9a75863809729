/*
 * Adds the error to the collector. When the add succeeds and moves the counter from zero, the
 * observer is terminated; a failed add leaves the counter untouched.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import unnamed.*;

public abstract class RetryHelper {
    public static void resubscribeIfRetryable(Observer2 observer2, Throwable th, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        if (errorCollector.tryAddError(th) && atomicInteger.getAndIncrement() == 0) {
            errorCollector.terminate(observer2);
        }
    }
}
