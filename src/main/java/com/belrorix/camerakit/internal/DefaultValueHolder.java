/*
 * Value holder that passes 0 to ValueHolderBase; INSTANCE is a shared ready-made instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultValueHolder extends ValueHolderBase {

    public static final DefaultValueHolder INSTANCE = new DefaultValueHolder();

    public DefaultValueHolder() {
        super(0);
    }
}
