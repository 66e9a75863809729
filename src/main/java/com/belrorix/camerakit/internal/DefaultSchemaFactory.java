/*
 * Message parser bound to SpotlightRequest's default instance, with nothing added.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchemaFactory extends AbstractMessageParser {
    public DefaultSchemaFactory() {
        super(SpotlightRequest.getDefaultInstance());
    }
}
