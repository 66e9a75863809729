/*
 * Message parser bound to the ProtoDefaultMessage default instance through its superclass
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class ProtoDefaultParser extends AbstractMessageParser {
    public ProtoDefaultParser() {
        super(ProtoDefaultMessage.getDefaultInstance());
    }
}
