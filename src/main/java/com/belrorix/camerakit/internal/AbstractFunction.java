package com.belrorix.camerakit.internal;

import unnamed.AbstractLambda;

/**
 * A compiled lambda of a fixed number of arguments (another name of {@link AbstractLambda}).
 */
public abstract class AbstractFunction extends AbstractLambda {

    public AbstractFunction(int arity) {
        super(arity);
    }
}
