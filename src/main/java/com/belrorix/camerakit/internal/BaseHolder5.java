/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseHolder5 {
    public BaseHolder5() {
    }

    public BaseHolder5(int i) {
        this();
    }
}
