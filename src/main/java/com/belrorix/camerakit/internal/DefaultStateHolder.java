package com.belrorix.camerakit.internal;

/**
 * Shared instance of the zero-valued state holder.
 */
public final class DefaultStateHolder extends StateHolder {
    public static final DefaultStateHolder INSTANCE = new DefaultStateHolder();

    public DefaultStateHolder() {
        super(0);
    }
}
