/*
 * Enum with a single constant, so INSTANCE is its only value.
 */
package com.belrorix.camerakit.internal;

public enum FlaggedState {
    INSTANCE;
}
