package com.belrorix.camerakit.internal;

public final class TrueStateHolder implements StateHolder {
    public static final TrueStateHolder INSTANCE = new TrueStateHolder();
    public static final wc6 trueValue = i86.d(Boolean.TRUE);
}
