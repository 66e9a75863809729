package com.belrorix.camerakit.internal;

/** The links of a lens; sortIndex orders it among the others, or is null. */
public final class LensLinks {
    public final Integer sortIndex;

    public LensLinks(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }
}
