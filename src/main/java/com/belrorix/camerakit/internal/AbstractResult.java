package com.belrorix.camerakit.internal;

public abstract class AbstractResult {
    public AbstractResult() {
    }

    public AbstractResult(Exception p0, ResultContext p1, int p2) { // LCTODO
    }


}
