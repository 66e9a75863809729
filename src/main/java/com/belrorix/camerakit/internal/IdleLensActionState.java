/*
 * Enum with a single constant, so INSTANCE is its only idle lens action state.
 */
package com.belrorix.camerakit.internal;

public enum IdleLensActionState {
    INSTANCE;
}
