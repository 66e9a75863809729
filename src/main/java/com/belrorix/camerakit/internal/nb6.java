package com.belrorix.camerakit.internal;

public class nb6 {
    public nb6() {
    }

    public nb6(ff6 p0, mx3 p1, boolean p2) { // LCTODO
    }


}
