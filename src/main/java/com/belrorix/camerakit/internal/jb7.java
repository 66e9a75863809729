/*
 * Backs the io scheduler with a pool sized to the processor count but never below four threads,
 * e.g. 2 processors give 4, 8 give 8.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Makes the default io scheduler.
 */
public final class jb7 implements Callable<ua7> {
    @Override
    public ua7 call() {
        // Daemon threads do not keep the JVM running.
        return new lc3(Executors.newScheduledThreadPool(Math.max(4, Runtime.getRuntime().availableProcessors()), r -> {
            Thread thread = new Thread(r, "RxCachedThreadScheduler");
            thread.setDaemon(true);
            return thread;
        }));
    }
}
