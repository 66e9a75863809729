/*
 * Abstract base with no state; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class LensStateBase {

public LensStateBase() {
}

    public LensStateBase(int marker) {
        this();
    }

}
