package com.belrorix.camerakit.internal;

public class g96 {
    public g96() {
    }

    public g96(xd1 p0, mx3 p1, int p2, int p3) { // LCTODO
    }


}
