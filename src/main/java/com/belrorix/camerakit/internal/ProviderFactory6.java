/*
 * Value factory whose create call builds a BinarySchemaSource from the parent's lensCore, a FALSE
 * start value and the parent. It wraps that source in a new BinarySchemaProvider. Each call
 * creates new instances.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProviderFactory6 extends AbstractFunction implements ValueFactory {
    public final LensCoreComponent parent;

    @Override
    public final Object create() {
        LensCore lensCore = this.parent.lensCore;
        Boolean defaultValue = Boolean.FALSE;
        BinarySchemaSource binarySchemaObservable = new BinarySchemaSource(lensCore, defaultValue, this.parent);
        Preconditions3.stringPlus(binarySchemaObservable, "Created: ");
        return new BinarySchemaProvider(binarySchemaObservable, this.parent);
    }

    public ProviderFactory6(LensCoreComponent parent) {
        super(0);
        this.parent = parent;
    }
}
