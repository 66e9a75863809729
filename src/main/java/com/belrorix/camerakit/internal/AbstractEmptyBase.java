/*
 * Stateless abstract base whose int constructor ignores its argument and delegates to the
 * no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractEmptyBase {

    public AbstractEmptyBase() {
    }

    public AbstractEmptyBase(int i) {
        this();
    }
}
