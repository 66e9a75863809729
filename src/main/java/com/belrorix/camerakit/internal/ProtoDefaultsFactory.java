/*
 * Parser built on the shared ProtoDefaults default instance.
 */
package com.belrorix.camerakit.internal;

public final class ProtoDefaultsFactory extends AbstractMessageParser {
    public ProtoDefaultsFactory() {
        super(ProtoDefaults.getDefaultInstance());
    }
}
