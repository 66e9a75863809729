/*
 * Abstract base class offering a no-argument constructor and an int constructor that ignores its
 * argument.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseNode {

    public BaseNode() {}

    public BaseNode(int i) {
        this();
    }
}
