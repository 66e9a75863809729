/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase7 {
    public AbstractBase7(int i) {
        this();
    }

    public AbstractBase7() {
    }
}
