/*
 * Holds no state; it passes PushCampaignEvent's default instance to the AbstractMessageParser
 * constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link PushCampaignEvent}. */
public final class PushCampaignEventBuilder extends AbstractMessageParser {
    public PushCampaignEventBuilder() {
        super(PushCampaignEvent.getDefaultInstance());
    }
}
