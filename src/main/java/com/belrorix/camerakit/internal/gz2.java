package com.belrorix.camerakit.internal;

public class gz2 {
    public gz2() {
    }

    public gz2(jz2 p0) { // LCTODO
    }


}
