package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LazyBufferFactory
        extends AbstractFunction
        implements Supplier {
    public static final LazyBufferFactory INSTANCE = new LazyBufferFactory();

    public LazyBufferFactory() {
        super(0);
    }

    @Override
    public final Object get() {
        return new GlesContext(2, new GlesConfig());
    }
}
