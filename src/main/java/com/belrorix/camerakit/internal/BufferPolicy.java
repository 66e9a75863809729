package com.belrorix.camerakit.internal;

public abstract class BufferPolicy {
    public BufferPolicy() {
    }

    public BufferPolicy(int p0, int p1) { // LCTODO
    }


}
