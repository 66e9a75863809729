/*
 * Singleton no-argument function whose invoke returns Boolean false on every call.
 */
package com.belrorix.camerakit.internal;

import unnamed.NoArgFunction;

public final class SerialSchedulersFlag extends AbstractFunction implements NoArgFunction {
    public SerialSchedulersFlag() {
        super(0);
    }

    // @formatter:off
    @Override
    public final Object invoke() { Boolean bool = false; NullChecks.concat(bool, "Using serial schedulers for feature db? = "); return bool; }
    public static final SerialSchedulersFlag INSTANCE = new SerialSchedulersFlag();
    // @formatter:on
}
