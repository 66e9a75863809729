/*
 * Message parser bound at construction to BuiltProtoMessageV2's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultProtoMessageV2 extends AbstractMessageParser {

    public DefaultProtoMessageV2() {
        super(BuiltProtoMessageV2.getDefaultInstance());
    }
}
