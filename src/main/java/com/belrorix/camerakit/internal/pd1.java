package com.belrorix.camerakit.internal;

public class pd1 {
    public void onError(NullPointerException p0) { // LCTODO
    }
    public void b() { // LCTODO
    }
}
