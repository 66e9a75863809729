/*
 * Abstract base whose constructor accepts an int value and discards it.
 */
package com.belrorix.camerakit.internal;

public abstract class IntValueBase {
    public IntValueBase(int value) {
    }
}
