package com.belrorix.camerakit.internal;

public class IntEnums {
    public static Object values(int p0) { return null; // LCTODO
    }
    public static Object ordinal(int p0) { return null; // LCTODO
    }
}
