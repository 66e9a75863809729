/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseEntity {
    public BaseEntity(int len) {
        this();
    }

    public BaseEntity() {
    }
}
