package com.belrorix.camerakit.internal;

/** A task that runs in the context it was created with. */
public abstract class Task2 implements Runnable {
    public final Object context;

    public Task2(Object context) {
        this.context = context;
    }
}
