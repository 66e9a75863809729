package com.belrorix.camerakit.internal;

public class UriInitializer {
    public UriInitializer() {
    }

    public UriInitializer(LazyUriSource p0) { // LCTODO
    }


}
