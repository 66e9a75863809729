/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-arg one.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseAbstractComponent {
    public BaseAbstractComponent() {
    }

    public BaseAbstractComponent(int marker) {
        this();
    }
}
