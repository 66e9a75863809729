package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SourceValueProvider extends AbstractFunction implements Supplier {

    public final SourceValueHolder source;

    @Override
    public final Object e() {
        return new SourceValue(source.c);
    }

    public SourceValueProvider(SourceValueHolder source) {
        super(0);
        this.source = source;
    }
}
