package com.belrorix.camerakit.internal;

public class ByteSequence {
    public static final ByteSequence DEFAULT = null; // LCTODO
    public Object cachedText;
    public Object bytes;

}
