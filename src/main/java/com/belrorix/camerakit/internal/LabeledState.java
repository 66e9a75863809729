package com.belrorix.camerakit.internal;

public abstract class LabeledState {
    public LabeledState() {
    }

    public LabeledState(String p0, int p1) { // LCTODO
    }


}
