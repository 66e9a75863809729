package com.belrorix.camerakit.internal;

public class ComponentSource {
    public static Object provide(ComponentSource p0) { return null; // LCTODO
    }
}
