package com.belrorix.camerakit.internal;

import unnamed.ThreadUtils;

/** Checks of the calling thread. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Throws when called on the main thread: the caller does blocking work. */
    public static void checkBackgroundThread() {
        if (ThreadUtils.isMainThread()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
