/*
 * Base class without state; the flags argument is accepted but not stored.
 */
package com.belrorix.camerakit.internal;

public abstract class LensCoreBase {
    public LensCoreBase(int flags) {
    }
}
