/*
 * Checks that after an acquire of the disk cache fails because its thread was interrupted, a later
 * acquire on the same thread still opens the cache. That later acquire returns a pair whose second
 * value can be closed.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.Closeable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sharing of the lens SDK's disk cache between acquires. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SdkStorageMendsTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aDiskCacheOpensAfterAFirstAcquireWasInterruptedWhileWaitingForItsLock() throws Exception {
        // Fixed lambdas: 1024L, 0L for any unit, the temporary folder as the root, and a callback
        // that returns Unit.
        final LockedDiskCache diskCache = new LockedDiskCache(() -> 1024L, unit -> 0L, () -> folder.getRoot(),
                opened -> kotlin.Unit.INSTANCE);
        // Slots 0 and 1 hold each acquire's result or thrown exception, and are read only after
        // join.
        final Object[] outcomes = new Object[2];
        final Thread worker = new Thread(() -> {
            // The interrupt flag is set before the call, so the first acquire runs on an already
            // interrupted thread.
            Thread.currentThread().interrupt();
            try {
                outcomes[0] = diskCache.acquire();
            } catch (Exception e) {
                outcomes[0] = e;
            }
            // Clears the flag, so the second acquire runs as it would on an ordinary thread.
            Thread.interrupted();
            try {
                outcomes[1] = diskCache.acquire();
                ((Closeable) ((ValuePair) outcomes[1]).getSecondValue()).close();
            } catch (Exception e) {
                outcomes[1] = e;
            }
        });
        worker.start();
        // Waiting for the worker makes both slots filled before the assertions read them.
        worker.join();

        assertTrue(String.valueOf(outcomes[0]), outcomes[0] instanceof InterruptedException);
        assertTrue(String.valueOf(outcomes[1]), outcomes[1] instanceof ValuePair);
    }
}
