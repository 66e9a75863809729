/*
 * Subclass of GeneratedMessageBase constructed around DeviceInfo's shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultConfigLite extends GeneratedMessageBase {
    public DefaultConfigLite() {
        super(DeviceInfo.getDefaultInstance());
    }
}
