package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Parser bound to ExtensionRegistryHolder's default instance.
 */
public final class DefaultExtensionRegistry2 extends AbstractMessageParser {
    public DefaultExtensionRegistry2() {
        super(ExtensionRegistryHolder.getDefaultInstance());
    }
}
