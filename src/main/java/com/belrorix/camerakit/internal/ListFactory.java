package com.belrorix.camerakit.internal;

public class ListFactory {
    public static Object listOf(String p0) { return null; // LCTODO
    }
}
