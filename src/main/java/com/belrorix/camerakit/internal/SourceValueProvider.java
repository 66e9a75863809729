/*
 * Produces a new SourceValue from the holder's field c on every invoke, so each call reads c at
 * that moment and returns a distinct object.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class SourceValueProvider extends AbstractFunction implements Function0 {

    public final SourceValueHolder source;

    @Override
    public final Object invoke() {
        return new SourceValue(source.c);
    }

    public SourceValueProvider(SourceValueHolder source) {
        super(0);
        this.source = source;
    }
}
