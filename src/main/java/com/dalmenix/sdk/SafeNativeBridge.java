package com.dalmenix.sdk;

public class SafeNativeBridge {
    public SafeNativeBridge() {
    }

    public SafeNativeBridge(long p0, Runnable p1) { // LCTODO
    }


    public void getNativeHandle() { // LCTODO
    }
    public void release() { // LCTODO
    }
}
