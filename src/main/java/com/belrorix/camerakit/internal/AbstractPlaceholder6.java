/*
 * Abstract base with a no-argument constructor; the int constructor ignores its argument and
 * delegates to it.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractPlaceholder6 {

    public AbstractPlaceholder6() {

    }

    public AbstractPlaceholder6(int i) {
        this();
    }
}
