/*
 * Abstract base with a no-argument constructor; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseWithIntConstructor {
    public BaseWithIntConstructor() {
    }

    public BaseWithIntConstructor(int i) {
        this();
    }
}
