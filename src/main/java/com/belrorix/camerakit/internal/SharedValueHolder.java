/*
 * Holds one JustSingle over EmptyTracker.INSTANCE, built once at class load.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SharedValueHolder {

    public static final JustSingle sharedValue =
            new JustSingle(EmptyTracker.INSTANCE);
}
