package com.belrorix.camerakit.internal;

/** Parses messages of the type of a default instance. */
public final class k04 extends t1 {
    public final m04 defaultInstance;

    public k04(m04 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
