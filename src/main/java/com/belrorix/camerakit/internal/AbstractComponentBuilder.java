package com.belrorix.camerakit.internal;

/** Base of the builders of a component. */
public abstract class AbstractComponentBuilder {
    public abstract Object build();
}
