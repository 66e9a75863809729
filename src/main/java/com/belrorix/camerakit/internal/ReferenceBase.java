package com.belrorix.camerakit.internal;

public abstract class ReferenceBase {
    public ReferenceBase() {
    }

    public ReferenceBase(int p0, ReceiverDefaults p1, Class p2, String p3, String p4) { // LCTODO
    }

    public ReferenceBase(int p0, Object p1, Class p2, String p3, String p4) { // LCTODO
    }


}
