/*
 * Builds messages from the default CameraEvent instance, handed to GeneratedMessageBuilder's
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class ConfigModule extends GeneratedMessageBuilder {
    public ConfigModule() {
        super(CameraEvent.getDefaultInstance());
    }
}
