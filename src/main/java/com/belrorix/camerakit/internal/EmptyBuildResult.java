/*
 * An enum with a single value, INSTANCE, and no other state.
 */
package com.belrorix.camerakit.internal;

public enum EmptyBuildResult {
    INSTANCE;
}
