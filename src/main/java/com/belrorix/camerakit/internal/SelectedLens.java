package com.belrorix.camerakit.internal;

public class SelectedLens {
    public SelectedLens() {
    }

    public SelectedLens(Object p0) { // LCTODO
    }


}
