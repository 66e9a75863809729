/*
 * Holds no state; it passes PushCampaignEvent2's default instance to the AbstractMessageParser
 * constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link PushCampaignEvent2}. */
public final class PushCampaignEvent2Builder extends AbstractMessageParser {
    public PushCampaignEvent2Builder() {
        super(PushCampaignEvent2.getDefaultInstance());
    }
}
