/*
 * An abstract base whose constructor takes an int value and stores nothing.
 */
package com.belrorix.camerakit.internal;

public abstract class Offset {
    public Offset(int value) {
    }
}
