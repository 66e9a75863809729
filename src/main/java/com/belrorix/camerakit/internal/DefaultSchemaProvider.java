/*
 * Message parser bound to the CampaignPushEvent default instance, which it passes to the
 * superclass.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchemaProvider extends AbstractMessageParser {
    public DefaultSchemaProvider() {
        super(CampaignPushEvent.getDefaultInstance());
    }
}
