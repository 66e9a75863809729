package com.belrorix.camerakit.internal;

/** Where a lens is applied, named by a tag. */
public abstract class LensPlacementBase {

    public LensPlacementBase(int unused) {
    }

    public abstract String getTag();
}
