package com.belrorix.camerakit.internal;

/**
 * Base of components built around one object they work with.
 */
public abstract class ComponentBase2 {
    public final Object component;

    public ComponentBase2(Object component) {
        this.component = component;
    }
}
