package com.belrorix.camerakit.internal;

public class a97 {
    public static Object a(pb7 p0) { return null; // LCTODO
    }
}
