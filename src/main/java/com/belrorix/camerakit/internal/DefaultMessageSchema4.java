/*
 * Parser whose base message is MessageSchemaInfo2's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageSchema4 extends AbstractMessageParser {
    public DefaultMessageSchema4() {
        super(MessageSchemaInfo2.getDefaultInstance());
    }
}
