package com.belrorix.camerakit.internal;

public class StringBuilderStart {
    public static Object of(String p0) { return null; // LCTODO
    }
}
