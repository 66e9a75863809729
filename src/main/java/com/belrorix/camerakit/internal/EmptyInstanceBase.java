/*
 * The int constructor discards its value and runs the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyInstanceBase {
    public EmptyInstanceBase() {
    }

    public EmptyInstanceBase(int marker) {
        this();
    }
}
