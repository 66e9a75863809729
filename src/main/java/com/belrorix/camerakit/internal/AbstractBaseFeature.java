/*
 * Abstract base for Feature implementations. The int constructor ignores its argument and
 * delegates to the no-arg constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseFeature implements Feature {
    public AbstractBaseFeature() {
    }

    public AbstractBaseFeature(int i) {
        this();
    }
}
