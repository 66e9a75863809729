/*
 * Shared supplier that creates a new GlContext, with argument 2 and a fresh GlConfig, on every get
 * call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LazyBufferFactory
        extends AbstractFunction
        implements Supplier3 {
    public static final LazyBufferFactory INSTANCE = new LazyBufferFactory();

    public LazyBufferFactory() {
        super(0);
    }

    @Override
    public final Object get() {
        return new GlContext(2, new GlConfig());
    }
}
