package com.belrorix.camerakit.internal;

public class ff1 {
    public boolean c;

    public void d() { // LCTODO
    }
}
