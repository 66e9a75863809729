package com.dalmenix.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the handle of a native object and releases it once: {@link #release()} runs the releaser
 * the first time only.
 */
public class SafeNativeBridge {
    private final long nativeHandle;
    private final Runnable releaser;
    private final AtomicBoolean released = new AtomicBoolean();

    public SafeNativeBridge(long nativeHandle, Runnable releaser) {
        this.nativeHandle = nativeHandle;
        this.releaser = releaser;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    public void release() {
        if (released.compareAndSet(false, true)) {
            releaser.run();
        }
    }
}
