package com.belrorix.camerakit.internal;

public class Singles {
    public static Object just(Boolean p0) { return null; // LCTODO
    }
}
