package com.belrorix.camerakit.internal;

public class ConfigStore {
    public static Object create() { return null; // LCTODO
    }
}
