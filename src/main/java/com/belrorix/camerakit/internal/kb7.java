/*
 * Backs the single scheduler with one daemon thread, so its tasks run one at a time and never keep
 * the JVM running.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Makes the default single scheduler.
 */
public final class kb7 implements Callable<ua7> {
    @Override
    public ua7 call() {
        return new lc3(Executors.newScheduledThreadPool(1, r -> {
            Thread thread = new Thread(r, "RxSingleScheduler");
            thread.setDaemon(true);
            return thread;
        }));
    }
}
