package com.belrorix.camerakit.internal;

/** A thread made by the scheduler's thread factory that must not block. */
public final class g97 extends Thread {
    public g97(String name, Runnable runnable) {
        super(runnable, name);
    }
}
