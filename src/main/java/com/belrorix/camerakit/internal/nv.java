package com.belrorix.camerakit.internal;

public class nv {
    public Object e;

    public Object b() { // LCTODO
    }
    public boolean a() { // LCTODO
    }
}
