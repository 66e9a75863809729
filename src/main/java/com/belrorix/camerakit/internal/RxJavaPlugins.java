package com.belrorix.camerakit.internal;

import unnamed.Preconditions2;

/**
 * Reports errors that no stream can deliver.
 */
public final class RxJavaPlugins {
    private RxJavaPlugins() {
    }

    public static void onError(Throwable error) {
        Preconditions2.onError(error);
    }
}
