/*
 * Parser preset with MessageSchema's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageSchema extends AbstractMessageParser {
    public DefaultMessageSchema() {
        super(MessageSchema.getDefaultInstance());
    }
}
