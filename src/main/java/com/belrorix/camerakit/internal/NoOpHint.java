/*
 * An enum with one stateless constant, INSTANCE, and no members.
 */
package com.belrorix.camerakit.internal;

public enum NoOpHint {
    INSTANCE;
}
