package com.belrorix.camerakit.internal;

public class lm4 {
    public lm4() {
    }

    public lm4(String p0) { // LCTODO
    }


}
