/*
 * Forwards IRIS in-app message callbacks to Analytics, making one call per callback except the
 * loaded event, which makes one call per campaign. Each call gets the campaign id and group id,
 * plus the trigger id where the callback has one. No state is kept between callbacks.
 */
package com.peldador.autorap.crm

import com.peldador.android.logging.Analytics
import com.peldador.iris.android.IrisListenerAdapter
import com.peldador.iris.android.iam.domain.Campaign
import com.peldador.iris.android.iam.domain.IamInteraction

/**
 * Listener listening to IRIS events and sending relevant metrics to analytics.
 */
internal class IrisListener : IrisListenerAdapter() {

    override fun onIAMCampaignsLoadingStart() {
        Analytics.k()
    }

    override fun onIAMCampaignsLoaded(campaigns: Collection<Campaign>) {
        for (campaign in campaigns) {
            // An empty collection makes no call.
            Analytics.m(campaign.id, campaign.groupId)
        }
    }

    override fun onIAMCampaignTriggered(campaign: Campaign, triggerId: Int) {
        // Arguments here run id, trigger id, group id, unlike the id, group id, trigger id order
        // used by the other callbacks.
        Analytics.q(campaign.id, triggerId, campaign.groupId)
    }

    override fun onIAMSeen(campaign: Campaign, triggerId: Int) {
        Analytics.p(campaign.id, campaign.groupId, triggerId)
    }

    override fun onIAMInteraction(campaign: Campaign, triggerId: Int, interaction: IamInteraction) {
        Analytics.l(campaign.id, campaign.groupId, triggerId, interaction.buttonId, interaction.uri)
    }

    override fun onIAMShowOrControlGroup(campaign: Campaign, triggerId: Int) {
        // This and the next six outcome callbacks share this call and differ only in the last two
        // string arguments, e.g. null and "immediately" here versus "muted" and "discard" for a
        // discarded campaign.
        Analytics.n(campaign.id, campaign.groupId, triggerId, null, "immediately")
    }

    override fun onIAMCampaignDiscarded(campaign: Campaign, triggerId: Int) {
        Analytics.n(campaign.id, campaign.groupId, triggerId, "muted", "discard")
    }

    override fun onIAMCampaignDelayed(campaign: Campaign, triggerId: Int) {
        Analytics.n(campaign.id, campaign.groupId, triggerId, "muted", "delayed")
    }

    override fun onIAMCampaignNotPrepared(campaign: Campaign, triggerId: Int) {
        Analytics.n(campaign.id, campaign.groupId, triggerId, "notLoaded", "delayed")
    }

    override fun onIAMTriggerExhausted(campaign: Campaign, triggerId: Int) {
        Analytics.n(campaign.id, campaign.groupId, triggerId, "triggerUsed", "discard")
    }

    override fun onIAMPendingCampaignReplaced(campaign: Campaign, triggerId: Int) {
        Analytics.n(campaign.id, campaign.groupId, triggerId, "replaced", "discard")
    }

    override fun onIAMPendingCampaignRemoved(campaign: Campaign, triggerId: Int) {
        Analytics.n(campaign.id, campaign.groupId, triggerId, "removedOnUpdate", "discard")
    }

    override fun onIAMClosed(campaign: Campaign, triggerId: Int) {
        // Closing reuses the interaction call with the fixed button id "navback" and a null uri.
        Analytics.l(campaign.id, campaign.groupId, triggerId, "navback", null)
    }

    override fun onIAMShowFailed(campaign: Campaign, triggerId: Int, errorMessage: String) {
        // The failure message is passed through alongside the fixed strings "renderingError" and
        // "discard".
        Analytics.o(campaign.id, campaign.groupId, triggerId, errorMessage, "renderingError", "discard")
    }

}
