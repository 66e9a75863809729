package com.belrorix.camerakit.internal;

public final class TrueStateHolder implements StateHolder4 {
    public static final TrueStateHolder INSTANCE = new TrueStateHolder();
    public static final i86 trueValue = i86.d(Boolean.TRUE);
}
