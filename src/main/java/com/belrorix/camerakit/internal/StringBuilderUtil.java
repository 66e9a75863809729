package com.belrorix.camerakit.internal;

public class StringBuilderUtil {
    public static Object newBuilder(String p0) { return null; // LCTODO
    }
}
