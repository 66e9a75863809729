package com.peldador.iris.android

import com.peldador.iris.android.model.Campaign
import com.peldador.iris.android.model.IamInteraction

/**
 * Interface to be implemented by the API consumer
 */
interface IrisCallbacks {

    /**
     * Called when campaigns start loading
     */
    fun onCampaignsLoadingStart()
    /**
     * Called when campaigns have been loaded
     */
    fun onCampaignsLoaded(campaigns: Collection<Campaign>)
    /**
     * Called when the trigger is exhausted for the campaign
     */
    fun onTriggerExhausted(campaign: Campaign, triggerId: Int)

    /**
     * Called when the campaign could not be prepared for show
     */
    fun onCampaignNotPrepared(campaign: Campaign, triggerId: Int)

    /**
     * Called when the campaign is discarded
     */
    fun onCampaignDiscarded(campaign: Campaign, triggerId: Int)

    /**
     * Called when presenting the campaign is delayed
     */
    fun onCampaignDelayed(campaign: Campaign, triggerId: Int)

    /**
     * Called when a pending campaign is replaced
     */
    fun onPendingCampaignReplaced(campaign: Campaign, triggerId: Int)

    /**
     * Called when a pending campaign is removed
     */
    fun onPendingCampaignRemoved(campaign: Campaign, triggerId: Int)

    /**
     * Called when the campaign is shown or falls in the control group
     */
    fun onShowOrControlGroup(campaign: Campaign, triggerId: Int)

    /**
     * Unable to present IAM
     */
    fun onShowFailed(campaign: Campaign, triggerId: Int, errorMessage: String)

    /**
     * Called when IAM is visible
     */
    fun onSeen(campaign: Campaign, triggerId: Int)

    /**
     * Called when IAM is dismissed or closed
     */
    fun onClosed(campaign: Campaign, triggerId: Int)

    /**
     * Called when IAM [interaction][IamInteraction] occurs
     */
    fun onInteraction(campaign: Campaign, triggerId: Int, interaction: IamInteraction)

    /**
     * Called when a campaign has been triggered
     */
    fun onCampaignTriggered(campaign: Campaign, triggerId: Int)
}
