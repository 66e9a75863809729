package com.peldador.iris.android

import com.peldador.iris.android.model.Campaign
import com.peldador.iris.android.model.IamInteraction

/**
 * Empty implementation of the [IrisCallbacks] interface. You may use this tool to reduce effort
 * of implementing all the callbacks in order to handle only specific cases for your needs.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class IrisListenerAdapter : IrisCallbacks {

    /**
     * Every override is a no-op, so subclasses override only the callbacks they need; unhandled
     * ones are silently ignored.
     */
    override fun onShowOrControlGroup(campaign: Campaign, triggerId: Int) {}

    override fun onCampaignDiscarded(campaign: Campaign, triggerId: Int) {}

    override fun onCampaignNotPrepared(campaign: Campaign, triggerId: Int) {}

    override fun onCampaignTriggered(campaign: Campaign, triggerId: Int) {}

    override fun onCampaignDelayed(campaign: Campaign, triggerId: Int) {}

    override fun onCampaignsLoadingStart() {}

    /**
     * Unlike the per-campaign callbacks, this one gets no triggerId.
     */
    override fun onCampaignsLoaded(campaigns: Collection<Campaign>) {}

    override fun onTriggerExhausted(campaign: Campaign, triggerId: Int) {}

    override fun onPendingCampaignReplaced(campaign: Campaign, triggerId: Int) {}

    override fun onPendingCampaignRemoved(campaign: Campaign, triggerId: Int) {}

    /**
     * errorMessage is the only failure detail passed; the default discards it.
     */
    override fun onShowFailed(campaign: Campaign, triggerId: Int, errorMessage: String) {}

    override fun onSeen(campaign: Campaign, triggerId: Int) {}

    override fun onInteraction(campaign: Campaign, triggerId: Int, interaction: IamInteraction) {}

    override fun onClosed(campaign: Campaign, triggerId: Int) {}

}
