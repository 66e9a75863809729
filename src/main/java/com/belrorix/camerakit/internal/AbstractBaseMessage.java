/*
 * Abstract base whose two constructors both pass 0 to the superclass.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseMessage extends AbstractPrimitiveBase {
    public AbstractBaseMessage() {
        super(0);
    }

    public AbstractBaseMessage(int i) {
        // The argument i is ignored, because this delegates to the no-argument constructor.
        this();
    }
}
