/*
 * Abstract AbstractTask base whose constructors both pass 0 to the superclass and ignore the int
 * argument.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseTask extends AbstractTask {
    public BaseTask() {
        super(0);
    }

    public BaseTask(int i) {
        this();
    }
}
