/*
 * Abstract base passing 0 to AbstractBase7; the int argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseCounter extends AbstractBase7 {
    public BaseCounter() {
        super(0);
    }

    public BaseCounter(int unused) {
        this();
    }
}
