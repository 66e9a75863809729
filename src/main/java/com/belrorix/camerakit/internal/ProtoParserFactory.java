/*
 * Message parser constructed from BeveledProto's default instance.
 */
package com.belrorix.camerakit.internal;

public final class ProtoParserFactory extends AbstractMessageParser {
    public ProtoParserFactory() {
        super(BeveledProto.getDefaultInstance());
    }
}
