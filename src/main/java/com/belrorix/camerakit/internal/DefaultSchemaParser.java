/*
 * Message parser seeded with the SchemaDefaults default instance as its prototype.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchemaParser extends AbstractMessageParser {
    public DefaultSchemaParser() {
        super(SchemaDefaults.getDefaultInstance());
    }
}
