/*
 * Configures its parent with SchemaMessage's default instance and adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchemaMessage2 extends AbstractMessageParser {
    public DefaultSchemaMessage2() {
        super(SchemaMessage.getDefaultInstance());
    }
}
