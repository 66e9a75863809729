/*
 * Abstract BaseMessage2 subclass whose constructors both end in super(0), ignoring any int given.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseOperator extends BaseMessage2 {
    public BaseOperator() {
        super(0);
    }

    public BaseOperator(int unused) {
        this();
    }
}
