/*
 * A one-value enum; INSTANCE is its only value and holds no state.
 */
package com.belrorix.camerakit.internal;

public enum EmptyFaceList {
    INSTANCE;
}
