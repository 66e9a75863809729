package com.belrorix.camerakit.internal;

public class rk2 {
    public Object g;
    public gr8 e;

    public Object y() { // LCTODO
    }
    public Object A() { // LCTODO
    }
    public static Object a(rk2 p0, iy2 p1) { return null; // LCTODO
    }
}
