/*
 * Abstract base whose int constructor ignores its argument and just runs the empty constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractHolder2 {
    public AbstractHolder2() {
    }

    public AbstractHolder2(int i) {
        this();
    }
}
