package com.belrorix.camerakit.internal;

public class ConstantFlow {
    public ConstantFlow() {
    }

    public ConstantFlow(Boolean p0) { // LCTODO
    }

    public ConstantFlow(Unit2 p0) { // LCTODO
    }

    public ConstantFlow(EmptyFaceList p0) { // LCTODO
    }


}
