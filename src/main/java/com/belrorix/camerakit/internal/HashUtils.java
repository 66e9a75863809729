package com.belrorix.camerakit.internal;

public class HashUtils {
    public static Object combine(int p0, int p1, int p2) { return null; // LCTODO
    }
}
