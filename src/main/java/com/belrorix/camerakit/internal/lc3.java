package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

public class lc3 {
    public lc3() {
    }

    public lc3(Executor p0) { // LCTODO
    }


}
