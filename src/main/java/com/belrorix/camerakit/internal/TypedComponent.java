package com.belrorix.camerakit.internal;

/**
 * A component that has a type.
 */
public interface TypedComponent {
}
