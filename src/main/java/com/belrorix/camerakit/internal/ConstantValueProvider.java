/*
 * Zero-argument provider whose get returns the same ConstantValue.INSTANCE singleton on every
 * call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConstantValueProvider extends Function12 implements Function02 {
    public ConstantValueProvider() {
        super(0);
    }

    @Override // com.belrorix.camerakit.internal.Function02
    public final Object get() {
        return ConstantValue.INSTANCE;
    }
}
