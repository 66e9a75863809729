/*
 * Abstract base class whose two constructors both end in the no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseProvider {
    public BaseProvider() {
    }

    public BaseProvider(int i) {
        this();
    }
}
