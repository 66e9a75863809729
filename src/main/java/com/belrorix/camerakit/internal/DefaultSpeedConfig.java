/*
 * Priority2 configuration fixed at 1.0f, true and 0, shared through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSpeedConfig extends Priority2 {

    public static final DefaultSpeedConfig INSTANCE = new DefaultSpeedConfig();

    public DefaultSpeedConfig() {
        super(1.0f, true, 0);
    }
}
