package com.belrorix.camerakit.internal;

/**
 * A chronology of the compact calendar classes: gives the field of each type.
 */
public abstract class q31 {
    public abstract rw1 a(tw1 type);
}
