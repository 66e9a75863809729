/*
 * Abstract base with two constructors; the int-taking one simply delegates to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFrameHandler {
    public AbstractFrameHandler() {}

    public AbstractFrameHandler(int i) {
        this();
    }
}
