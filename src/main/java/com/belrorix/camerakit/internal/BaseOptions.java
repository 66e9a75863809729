/*
 * Abstract base whose int constructor ignores its argument and simply delegates to the no-arg one.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseOptions {
    public BaseOptions() {
    }

    public BaseOptions(int i) {
        this();
    }
}
