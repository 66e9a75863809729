/*
 * Builder for ConfigEntry messages, starting from that type's default instance.
 */
package com.belrorix.camerakit.internal;

public final class ConfigBuilder extends GeneratedMessageBase {
    public ConfigBuilder() {
        super(ConfigEntry.getDefaultInstance());
    }
}
