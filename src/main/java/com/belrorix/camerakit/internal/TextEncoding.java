package com.belrorix.camerakit.internal;

public class TextEncoding {
    public static Object encode(String p0) { return null; // LCTODO
    }
}
