package com.peldador.iris.android

import com.peldador.iris.android.model.Campaign
import com.peldador.iris.android.model.IamInteraction

/**
 * Receives what happens to campaigns: the client's callbacks and the backend's business events.
 */
internal interface EventService : IrisCallbacks {
    /**
     * A push notification of a campaign was opened; campaignId and groupId are decimal strings.
     */
    fun pushClickEvent(pushType: String, campaignId: String, groupId: String, url: String?)

    override fun onCampaignsLoadingStart()
    override fun onCampaignsLoaded(campaigns: Collection<Campaign>)
    override fun onTriggerExhausted(campaign: Campaign, triggerId: Int)
    override fun onCampaignNotPrepared(campaign: Campaign, triggerId: Int)
    override fun onCampaignDiscarded(campaign: Campaign, triggerId: Int)
    override fun onCampaignDelayed(campaign: Campaign, triggerId: Int)
    override fun onPendingCampaignReplaced(campaign: Campaign, triggerId: Int)
    override fun onPendingCampaignRemoved(campaign: Campaign, triggerId: Int)
    override fun onShowOrControlGroup(campaign: Campaign, triggerId: Int)
    override fun onShowFailed(campaign: Campaign, triggerId: Int, errorMessage: String)
    override fun onSeen(campaign: Campaign, triggerId: Int)
    override fun onClosed(campaign: Campaign, triggerId: Int)
    override fun onInteraction(campaign: Campaign, triggerId: Int, interaction: IamInteraction)
    override fun onCampaignTriggered(campaign: Campaign, triggerId: Int)
}
