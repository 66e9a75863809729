/*
 * Message parser whose base class receives BuiltMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultParserHolder extends AbstractMessageParser {
    public DefaultParserHolder() {
        super(BuiltMessage.getDefaultInstance());
    }
}
