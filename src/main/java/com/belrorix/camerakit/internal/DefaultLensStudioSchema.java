/*
 * Parser whose base message is LensStudioSchemaInfo's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensStudioSchema extends AbstractMessageParser {
    public DefaultLensStudioSchema() {
        super(LensStudioSchemaInfo.getDefaultInstance());
    }
}
