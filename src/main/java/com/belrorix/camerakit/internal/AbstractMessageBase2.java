/*
 * Abstract base whose two constructors both pass 0 to the parent and ignore any int argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractMessageBase2 extends AbstractPrimitiveBase {
    public AbstractMessageBase2() {
        super(0);
    }

    public AbstractMessageBase2(int i) {
        this();
    }
}
