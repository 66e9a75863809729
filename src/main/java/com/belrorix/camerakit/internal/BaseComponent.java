/*
 * Abstract base whose int constructor ignores its argument and simply runs the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseComponent {

    public BaseComponent() {
    }

    public BaseComponent(int i) {
        this();
    }
}
