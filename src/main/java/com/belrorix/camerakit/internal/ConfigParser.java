/*
 * Message parser bound to the DeliveryStatusMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class ConfigParser extends AbstractMessageParser {

    public ConfigParser() {
        super(DeliveryStatusMessage.getDefaultInstance());
    }

}
