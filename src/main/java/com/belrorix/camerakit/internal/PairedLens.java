/*
 * Holds a primary and a secondary object; only the secondary one can be read back, through
 * getSecondary.
 */
package com.belrorix.camerakit.internal;

/** A lens paired with a secondary one. */
public final class PairedLens {
    private final Object primary;
    private final Object secondary;

    public PairedLens(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public Object getSecondary() {
        return secondary;
    }
}
