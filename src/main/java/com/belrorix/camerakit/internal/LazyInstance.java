/*
 * Gives a single object through getValue, which takes no arguments.
 */
package com.belrorix.camerakit.internal;

public interface LazyInstance {
    Object getValue();
}
