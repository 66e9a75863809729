package com.belrorix.camerakit.internal;

public abstract class FeatureProviderBase extends AbstractTaskSubscriber {
    public FeatureProviderBase() {
        super(0);
    }

    public FeatureProviderBase(int ignored) {
        this();
    }

    public abstract Rect2 getFeature();

    /** The provider for the feature rectangle {@code value}. */
    public abstract Object update(Object value);
}
