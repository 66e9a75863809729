/*
 * An enum with one constant, so NONE is its only possible value.
 */
package com.belrorix.camerakit.internal;

public enum ReceiverDefaults {
    NONE;
}
