/*
 * An enum whose only value, INSTANCE, holds no state.
 */
package com.belrorix.camerakit.internal;

public enum EmptyOutcome {
    INSTANCE;
}
