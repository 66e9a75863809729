package com.dalmenix.sdk;

public class NativeRunnable implements Runnable {

    /**
     * Volatile so a handle zeroed on another thread is seen by run.
     */
    public volatile long nativeHandle;

    public NativeRunnable(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    private native void nativeRun(long nativeHandle);

    private void reset() {
        nativeHandle = 0;
    }

    @Override
    public void run() {
        // Zero means no native target, so nothing is called.
        long handle = nativeHandle;
        if (handle != 0) {
            nativeRun(handle);
        }
    }

}
