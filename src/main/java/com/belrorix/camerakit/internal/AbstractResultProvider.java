/*
 * Abstract base whose subclasses must supply createResult; both constructors pass 0 upward and
 * ignore their boolean flags.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractResultProvider extends AbstractBaseTwo {

    public AbstractResultProvider() {
        super(0);
    }

    public AbstractResultProvider(boolean first, boolean second) {
        this();
    }

    public abstract NonBlankString createResult();
}
