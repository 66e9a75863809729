package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Signals an error to an observer that other threads may signal too: only the first caller signals.
 */
public abstract class v44 {
    public static void a(nh6 downstream, Throwable error, AtomicInteger wip, pj errors) {
        if (errors.a(error)) {
            if (wip.getAndIncrement() == 0) {
                errors.a(downstream);
            }
        } else {
            a97.a(error);
        }
    }
}
