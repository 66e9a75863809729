package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

import unnamed.Preconditions2;

/**
 * Hooks of the streams: the default schedulers and the errors that no stream can deliver.
 */
public final class RxJavaHooks {
    private RxJavaHooks() {
    }

    /** The scheduler that {@code supplier} makes; it must make one. */
    public static SchedulerBase a(Callable<SchedulerBase> supplier) {
        SchedulerBase scheduler;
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
