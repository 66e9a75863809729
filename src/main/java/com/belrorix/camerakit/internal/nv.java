package com.belrorix.camerakit.internal;

public class nv {
    public Object b() { // LCTODO
    }
    public boolean a() { // LCTODO
    }
}
