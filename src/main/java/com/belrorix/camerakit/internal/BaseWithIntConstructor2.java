/*
 * Abstract base with a no-argument constructor; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseWithIntConstructor2 {
    public BaseWithIntConstructor2() {
    }

    public BaseWithIntConstructor2(int i) {
        this();
    }
}
