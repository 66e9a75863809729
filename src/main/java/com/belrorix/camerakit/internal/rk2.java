package com.belrorix.camerakit.internal;

public class rk2 {
    public Object y() { // LCTODO
    }
    public Object A() { // LCTODO
    }
}
