package com.dalmenix.sdk;

public class SafeNativeBridge {
    public void getNativeHandle() { // LCTODO
    }
    public void release() { // LCTODO
    }
}
