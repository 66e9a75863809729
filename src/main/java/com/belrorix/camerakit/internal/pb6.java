package com.belrorix.camerakit.internal;

public class pb6 {
    public pb6() {
    }

    public pb6(xd1 p0, mx3 p1, boolean p2) { // LCTODO
    }


}
