package com.belrorix.camerakit.internal;

public class RxJavaPlugins {
    public static void onError(Throwable p0) { // LCTODO
    }
}
