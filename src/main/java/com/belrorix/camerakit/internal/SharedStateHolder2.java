package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SharedStateHolder2 {

    public static final TraceSpan shared = new TraceSpan();

    static {
        // Built only for its constructor's side effects; the instance is dropped.
        new DefaultTraceSetup();
    }

}
