/*
 * Shared AbstractDefaults instance, built through its int constructor with 0.
 */
package com.belrorix.camerakit.internal;

public final class DefaultInstance extends AbstractDefaults {
    public static final DefaultInstance DEFAULT_INSTANCE = new DefaultInstance();

    public DefaultInstance() {
        super(0);
    }
}
