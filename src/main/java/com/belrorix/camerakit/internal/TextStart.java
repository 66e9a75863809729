package com.belrorix.camerakit.internal;

public class TextStart {
    public static Object of(String p0) { return null; // LCTODO
    }
}
