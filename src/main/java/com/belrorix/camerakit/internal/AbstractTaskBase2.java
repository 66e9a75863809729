/*
 * Stateless abstract base whose int constructor discards its value and defers to the empty
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTaskBase2 {

    public AbstractTaskBase2() {}

    public AbstractTaskBase2(int i) {
        this();
    }
}
