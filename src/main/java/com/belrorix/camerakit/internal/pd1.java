package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public class pd1 {
    public pd1() {
    }

    public pd1(xd1 p0, AtomicBoolean p1, ff1 p2, int p3) { // LCTODO
    }


    public void onError(NullPointerException p0) { // LCTODO
    }
    public void b() { // LCTODO
    }
}
