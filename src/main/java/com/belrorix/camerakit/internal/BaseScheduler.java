/*
 * Abstract base with two constructors; the int one delegates to the no-argument one and ignores
 * its marker.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseScheduler {
    public BaseScheduler() {
    }

    public BaseScheduler(int marker) {
        this();
    }
}
