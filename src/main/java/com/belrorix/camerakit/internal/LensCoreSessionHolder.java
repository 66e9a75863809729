/*
 * Base that holds a mutable lens core reference, null until set.
 */
package com.belrorix.camerakit.internal;

public abstract class LensCoreSessionHolder {
    public LensCore2 lensCore;

}
