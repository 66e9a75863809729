/*
 * Abstract base whose constructor takes an index but stores nothing.
 */
package com.belrorix.camerakit.internal;

public abstract class IndexHolder {
    public IndexHolder(int index) {
    }
}
