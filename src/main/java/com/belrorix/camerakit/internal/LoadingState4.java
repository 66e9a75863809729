/*
 * Singleton LoadState2 constructed with argument 0, whose toString returns the fixed text Loading.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LoadingState4 extends LoadState2 {
    public LoadingState4() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    public static final LoadingState4 INSTANCE = new LoadingState4();
}
