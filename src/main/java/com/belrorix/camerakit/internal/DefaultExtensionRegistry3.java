/*
 * A parser for RegistryMessage, built on that type's shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultExtensionRegistry3 extends AbstractMessageParser {
    public DefaultExtensionRegistry3() {
        super(RegistryMessage.getDefaultInstance());
    }
}
