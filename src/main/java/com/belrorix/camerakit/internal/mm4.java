package com.belrorix.camerakit.internal;

public class mm4 {
    public static Object a(int p0) { return null; // LCTODO
    }
}
