/*
 * Empty abstract base whose int constructor ignores its marker and delegates.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseContainer {
    public BaseContainer() {
    }

    public BaseContainer(int marker) {
        this();
    }
}
