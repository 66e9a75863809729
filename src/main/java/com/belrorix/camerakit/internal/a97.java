package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

import unnamed.Preconditions2;

/**
 * Hooks of the streams: the default schedulers and the errors that no stream can deliver.
 */
public final class a97 {
    private a97() {
    }

    /** The scheduler that {@code supplier} makes; it must make one. */
    public static ua7 a(Callable<ua7> supplier) {
        ua7 scheduler;
        try {
            scheduler = supplier.call();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable result can't be null");
        }
        return scheduler;
    }

    /** Reports an error that no stream can deliver. */
    public static void a(Throwable error) {
        Preconditions2.onError(error);
    }
}
