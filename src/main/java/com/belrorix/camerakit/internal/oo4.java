package com.belrorix.camerakit.internal;

import unnamed.AbstractLambda;

/**
 * A compiled lambda of a fixed number of arguments (another name of {@link AbstractLambda}).
 */
public abstract class oo4 extends AbstractLambda {

    public oo4(int arity) {
        super(arity);
    }
}
