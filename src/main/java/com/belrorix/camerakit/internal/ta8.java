package com.belrorix.camerakit.internal;

/** The track selection of each renderer (b), null where a renderer has none. */
public final class ta8 {
    public final sa8[] b;

    public ta8(sa8[] selections) {
        this.b = selections;
    }
}
