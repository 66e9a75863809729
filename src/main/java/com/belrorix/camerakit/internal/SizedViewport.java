package com.belrorix.camerakit.internal;

public class SizedViewport {
    public SizedViewport() {
    }

    public SizedViewport(int p0, int p1, int[] p2, IdentityTransform p3) { // LCTODO
    }


}
