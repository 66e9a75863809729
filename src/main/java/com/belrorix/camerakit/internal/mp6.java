package com.belrorix.camerakit.internal;

public class mp6 {
    public static boolean a(nh6 p0) { return false; // LCTODO
    }
}
