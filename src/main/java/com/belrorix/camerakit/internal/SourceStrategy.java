package com.belrorix.camerakit.internal;

/**
 * How a component gets its source.
 */
public interface SourceStrategy {
}
