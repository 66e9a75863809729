package com.belrorix.camerakit.internal;

public class rj7 {
    public static Object a(Object p0) { return null; // LCTODO
    }
}
