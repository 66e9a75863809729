/*
 * Wraps one lens core reference, fixed once at construction.
 */
package com.belrorix.camerakit.internal;

public class LensCoreSession {
    public final LensCore2 lensCore2;

    public LensCoreSession(LensCore2 lensCore2) {
        this.lensCore2 = lensCore2;
    }


}
