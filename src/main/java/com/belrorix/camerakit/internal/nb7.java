/*
 * Sizes the new-thread pool at the processor count, at least one thread, e.g. 8 processors give 8
 * threads.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Makes the default new-thread scheduler.
 */
public final class nb7 implements Callable<ua7> {
    @Override
    public ua7 call() {
        // Daemon threads do not keep the JVM running.
        return new lc3(Executors.newScheduledThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()), r -> {
            Thread thread = new Thread(r, "RxNewThreadScheduler");
            thread.setDaemon(true);
            return thread;
        }));
    }
}
