/*
 * Abstract base that takes an int in its constructor and stores none of it.
 */
package com.belrorix.camerakit.internal;

public abstract class IntArgBase {
    public IntArgBase(int value) {
    }
}
