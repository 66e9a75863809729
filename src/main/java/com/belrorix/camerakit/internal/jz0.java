/*
 * Maps ordinals of the lj4 enum to case numbers for switches: CT_ERROR maps to 1 and CT_WARNING to
 * 2.
 */
package com.belrorix.camerakit.internal;

public abstract class jz0 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$lj4 = new int[lj4.values().length];

    static {
        // Catching NoSuchFieldError leaves a slot at 0 when the constant is absent at run time,
        // instead of failing class loading.
        try {
            $SwitchMap$com$snap$camerakit$internal$lj4[lj4.CT_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$lj4[lj4.CT_WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
