/*
 * Holds a shared TraceSpan2, and constructs a DefaultTraceSetup once when the class loads.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SharedStateHolder2 {

    public static final TraceSpan2 shared = new TraceSpan2();

    static {
        new DefaultTraceSetup();
    }

}
