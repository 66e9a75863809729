/*
 * Abstract base whose constructor takes an index and keeps nothing of it.
 */
package com.belrorix.camerakit.internal;

public abstract class IndexedTask {
    public IndexedTask(int index) {
    }
}
