package com.belrorix.camerakit.internal;

public class iy6 {
    public iy6() {
    }

    public iy6(int p0, s33 p1, ua7 p2) { // LCTODO
    }


}
