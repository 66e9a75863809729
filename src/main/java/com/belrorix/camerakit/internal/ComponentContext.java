package com.belrorix.camerakit.internal;

/**
 * The context a component is built in.
 */
public interface ComponentContext {
}
