package com.belrorix.camerakit.internal;

public class x97 {
    public static boolean a(i86 p0, mx3 p1, xd1 p2) { return false; // LCTODO
    }
}
