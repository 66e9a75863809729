/*
 * Abstract ViewState base whose two constructors both end up passing zero to the superclass; the
 * int argument of the second is ignored.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class AbstractLensSession extends ViewState {
    public AbstractLensSession() {
        super(0);
    }

    public AbstractLensSession(int marker) {
        this();
    }
}
