/*
 * Abstract base whose constructor takes an int flags argument and ignores it.
 */
package com.belrorix.camerakit.internal;

public abstract class ValueHolderBase {
    public ValueHolderBase(int flags) {
    }
}
