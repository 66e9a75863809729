/*
 * Abstract base with two constructors, where the int argument is accepted and then discarded.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractIntHolder {

    public AbstractIntHolder() {
    }

    public AbstractIntHolder(int i) {
        this();
    }
}
