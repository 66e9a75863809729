package com.dalmenix.sdk;

public class SafeNativeBridge {
    public final long time;
    public final Runnable runnable;

    public SafeNativeBridge(long time, Runnable runnable) {
        this.time = time;
        this.runnable = runnable;
    }


    public void getNativeHandle() { // LCTODO
    }
    public void release() { // LCTODO
    }
}
