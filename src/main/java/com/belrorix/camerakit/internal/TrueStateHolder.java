/*
 * A singleton holder that also exposes one shared stream, built by ObservableBridge.d from
 * Boolean.TRUE.
 */
package com.belrorix.camerakit.internal;

public final class TrueStateHolder implements StateHolder4 {
    public static final TrueStateHolder INSTANCE = new TrueStateHolder();
    public static final ObservableBridge trueValue = ObservableBridge.d(Boolean.TRUE);
}
