/*
 * Maps TypeVariance ordinals to case numbers 1 to 3 for switches over variance.
 */
package com.belrorix.camerakit.internal;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$TypeVariance = new int[TypeVariance.values().length];

    static {
        // These assignments are not guarded, so a constant absent at runtime makes class
        // initialization fail.
        $SwitchMap$com$snap$camerakit$internal$TypeVariance[TypeVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$com$snap$camerakit$internal$TypeVariance[TypeVariance.IN.ordinal()] = 2;
        $SwitchMap$com$snap$camerakit$internal$TypeVariance[TypeVariance.OUT.ordinal()] = 3;
    }
}
