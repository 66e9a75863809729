/*
 * Empty abstract base whose int constructor discards the value and delegates.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseHolderB {

    public BaseHolderB() {
    }

    public BaseHolderB(int i) {
        this();
    }
}
