package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public class iz2 {
    public iz2() {
    }

    public iz2(long p0, TimeUnit p1, jz2 p2) { // LCTODO
    }


}
