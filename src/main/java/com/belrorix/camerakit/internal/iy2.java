package com.belrorix.camerakit.internal;

public class iy2 {
    public iy2() {
    }

    public iy2(wj7 p0, oy2 p1, Object p2) { // LCTODO
    }


}
