package com.belrorix.camerakit.internal;

public class ff1 {
    public void d() { // LCTODO
    }
}
