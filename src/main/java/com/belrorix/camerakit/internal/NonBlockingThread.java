package com.belrorix.camerakit.internal;

/** A thread made by the scheduler's thread factory that must not block. */
public final class NonBlockingThread extends Thread {
    public NonBlockingThread(String name, Runnable runnable) {
        super(runnable, name);
    }
}
