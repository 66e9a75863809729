/*
 * Message parser bound to RegistryMessage's default instance, with nothing added.
 */
package com.belrorix.camerakit.internal;

public final class DefaultRegistryFactory extends AbstractMessageParser {
    public DefaultRegistryFactory() {
        super(RegistryMessage.getDefaultInstance());
    }
}
