package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Signals an error to an observer that other threads may signal too: only the first caller signals.
 */
public abstract class HalfSerializer {
    public static void a(ItemObserver downstream, Throwable error, AtomicInteger wip, pj errors) {
        if (errors.a(error)) {
            if (wip.getAndIncrement() == 0) {
                errors.a(downstream);
            }
        } else {
            RxJavaHooks.a(error);
        }
    }
}
