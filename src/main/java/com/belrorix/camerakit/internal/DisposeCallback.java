/*
 * No-argument function that cancels the owner's Cancelable, if one is set, and then returns Unit.
 * The field is read at call time, so it cancels whatever the owner holds at that moment, and it
 * does nothing when that is null.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class DisposeCallback extends AbstractFunction implements Function0 {
    public final LensOwner owner;

    @Override
    public Object invoke() {
        Cancelable cancelable = this.owner.cancelable;
        if (cancelable != null) {
            cancelable.cancel();
        }
        return UnitValue.INSTANCE;
    }

    public DisposeCallback(LensOwner lensOwner) {
        super(0);
        this.owner = lensOwner;
    }
}
