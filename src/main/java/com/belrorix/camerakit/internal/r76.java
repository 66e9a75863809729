package com.belrorix.camerakit.internal;

public class r76 {
    public r76() {
    }

    public r76(t76 p0) { // LCTODO
    }


}
