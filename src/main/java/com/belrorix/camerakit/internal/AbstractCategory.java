/*
 * An abstract base whose constructor takes an int flags value and stores nothing.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCategory {
    public AbstractCategory(int flags) {
    }
}
