/*
 * An enum whose only value, INSTANCE, carries no state.
 */
package com.belrorix.camerakit.internal;

public enum NoOpAction2 {
    INSTANCE;
}
