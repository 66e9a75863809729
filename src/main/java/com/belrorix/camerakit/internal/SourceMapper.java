package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SourceMapper implements IoThrowingFunction {

    public final Listener source;

    public SourceMapper(Listener source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        Long it = (Long) o;
        return source.snapshot();
    }
}
