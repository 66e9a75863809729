/*
 * Abstract base with a no-argument constructor and an int constructor that ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseHolder2 {

    public AbstractBaseHolder2() {
    }

    public AbstractBaseHolder2(int i) {
        this();
    }
}
