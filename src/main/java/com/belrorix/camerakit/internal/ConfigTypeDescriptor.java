/*
 * Parser bound to ConfigMessage's default instance, adding nothing beyond its superclass.
 */
package com.belrorix.camerakit.internal;

public final class ConfigTypeDescriptor extends AbstractMessageParser {
    public ConfigTypeDescriptor() {
        super(ConfigMessage.getDefaultInstance());
    }
}
