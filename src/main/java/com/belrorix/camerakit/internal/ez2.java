package com.belrorix.camerakit.internal;

public class ez2 {
    public ez2() {
    }

    public ez2(rk2 p0, jz2 p1, Object p2) { // LCTODO
    }


}
