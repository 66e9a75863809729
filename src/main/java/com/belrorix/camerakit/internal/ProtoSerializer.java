/*
 * Parser bound to LegacyPayload's default instance through AbstractMessageParser.
 */
package com.belrorix.camerakit.internal;

public final class ProtoSerializer extends AbstractMessageParser {
    public ProtoSerializer() {
        super(LegacyPayload.getDefaultInstance());
    }
}
