/*
 * Gives IndexedTask subclasses constructors that always pass zero to the parent.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractIndexedTask extends IndexedTask {
    public AbstractIndexedTask() {
        super(0);
    }

    public AbstractIndexedTask(int ignored) {
        this();
    }
}
