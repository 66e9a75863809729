/*
 * Singleton view state whose toString is "Loading", built by passing 0 to the ViewState
 * constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LoadingState extends ViewState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final String toString() {
        return "Loading";
    }

    public LoadingState() {
        super(0);
    }
}
