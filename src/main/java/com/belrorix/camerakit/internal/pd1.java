package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public class pd1 {
    public final xd1 a;
    public final AtomicBoolean b;
    public final ff1 c;
    public final int d;

    public pd1(xd1 a, AtomicBoolean b, ff1 c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }


    public void onError(NullPointerException p0) { // LCTODO
    }
    public void b() { // LCTODO
    }
}
