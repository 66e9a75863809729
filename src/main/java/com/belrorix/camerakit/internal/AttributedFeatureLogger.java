package com.belrorix.camerakit.internal;

/** A callsite attributed to a feature. */
public interface AttributedFeatureLogger extends Callsite {
}
