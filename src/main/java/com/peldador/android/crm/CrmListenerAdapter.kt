/*
 * Forwards Iris in-app campaign lifecycle callbacks to Analytics, adding no state and no
 * filtering, so each callback produces Analytics calls at once on whatever thread Iris invokes it.
 * Every campaign-specific event carries the campaign id and group id, and most also carry the
 * trigger id.
 */
package com.peldador.android.crm

import com.peldador.android.logging.Analytics
import com.peldador.iris.android.IrisListenerAdapter
import com.peldador.iris.android.model.Campaign
import com.peldador.iris.android.model.IamInteraction

/**
 * Turns each Iris campaign callback into an Analytics event. The two strings passed to
 * logCampaignDecision pair a cause with "delayed", "discard" or "immediately".
 */
class CrmListenerAdapter: IrisListenerAdapter() {
    override fun onCampaignNotPrepared(campaign: Campaign, triggerId: Int) {
        // A campaign that was not ready is logged as postponed, not dropped.
        Analytics.logCampaignDecision(campaign.id, campaign.groupId, triggerId, "notLoaded", "delayed")
    }

    override fun onCampaignsLoaded(campaigns: Collection<Campaign>) {
        // One loaded event per campaign; an empty collection logs nothing.
        campaigns.forEach { campaign: Campaign -> Analytics.logCampaignLoaded(campaign.id, campaign.groupId) }
    }

    override fun onInteraction(campaign: Campaign, triggerId: Int, interaction: IamInteraction) {
        // The tapped button id and its uri go to the interaction log.
        Analytics.logCampaignInteraction(campaign.id, campaign.groupId, triggerId, interaction.buttonId, interaction.uri)
    }

    override fun onPendingCampaignRemoved(campaign: Campaign, triggerId: Int) {
        Analytics.logCampaignDecision(campaign.id, campaign.groupId, triggerId, "removedOnUpdate", "discard")
    }

    override fun onPendingCampaignReplaced(campaign: Campaign, triggerId: Int) {
        Analytics.logCampaignDecision(campaign.id, campaign.groupId, triggerId, "replaced", "discard")
    }

    override fun onShowFailed(campaign: Campaign, triggerId: Int, errorMessage: String) {
        // Render failures use the error log with the error message, unlike the other discard
        // paths.
        Analytics.logCampaignError(campaign.id, campaign.groupId, triggerId, errorMessage, "renderingError", "discard")
    }

    override fun onTriggerExhausted(campaign: Campaign, triggerId: Int) {
        Analytics.logCampaignDecision(campaign.id, campaign.groupId, triggerId, "triggerUsed", "discard")
    }

    override fun onCampaignDelayed(campaign: Campaign, triggerId: Int) {
        // Delay and discard below both report "muted" as the cause and differ only in the outcome
        // string.
        Analytics.logCampaignDecision(campaign.id, campaign.groupId, triggerId, "muted", "delayed")
    }

    override fun onCampaignDiscarded(campaign: Campaign, triggerId: Int) {
        Analytics.logCampaignDecision(campaign.id, campaign.groupId, triggerId, "muted", "discard")
    }

    override fun onCampaignTriggered(campaign: Campaign, triggerId: Int) {
        // The argument order here is id, triggerId, groupId, unlike the other calls.
        Analytics.logCampaignTriggered(campaign.id, triggerId, campaign.groupId)
    }

    override fun onCampaignsLoadingStart() {
        Analytics.logCampaignsLoadingStart()
    }

    override fun onClosed(campaign: Campaign, triggerId: Int) {
        // Closing is logged as an interaction with the fixed button id "navback" and no uri.
        Analytics.logCampaignInteraction(campaign.id, campaign.groupId, triggerId, "navback", null)
    }

    override fun onSeen(campaign: Campaign, triggerId: Int) {
        Analytics.logCampaignSeen(campaign.id, campaign.groupId, triggerId)
    }

    override fun onShowOrControlGroup(campaign: Campaign, triggerId: Int) {
        // Shown or control-group campaigns have no cause, only "immediately".
        Analytics.logCampaignDecision(campaign.id, campaign.groupId, triggerId, null, "immediately")
    }
}
