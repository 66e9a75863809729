package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Builder of ExtensionRegistryHolder2, from its default instance.
 */
public final class DefaultExtensionRegistry2 extends AbstractMessageParser {
    public DefaultExtensionRegistry2() {
        super(ExtensionRegistryHolder2.getDefaultInstance());
    }
}
