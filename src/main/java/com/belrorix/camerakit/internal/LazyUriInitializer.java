package com.belrorix.camerakit.internal;

public class LazyUriInitializer {
    public LazyUriInitializer() {
    }

    public LazyUriInitializer(LazyUriSource2 p0) { // LCTODO
    }


}
