/*
 * Message parser built around the default PushCampaignEvent2 instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSessionSource extends AbstractMessageParser {
    public DefaultSessionSource() {
        super(PushCampaignEvent2.getDefaultInstance());
    }
}
