/*
 * The int constructor ignores its argument and defers to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class CarouselResultBase {
    public CarouselResultBase() {
    }

    public CarouselResultBase(int marker) {
        this();
    }
}
