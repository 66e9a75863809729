/*
 * Passes campaign lifecycle events to an optional client callback object and, for some of them,
 * also records a business event through a backend service for the stored player. In the handlers
 * that do both, the client callback runs first and an info log follows. Then a coroutine on the IO
 * dispatcher sends an event built from the campaign's id and groupId plus the trigger id. Each
 * send starts after the handler has returned. Sends from separate calls have no set order relative
 * to each other or to later client callbacks. The three constructor values are the only state, and
 * nothing changes them after construction.
 */
package com.peldador.iris.android

import android.util.Log
import com.peldador.iris.android.model.Campaign
import com.peldador.iris.android.model.IamInteraction
import com.peldador.iris.android.model.Player
import com.peldador.iris.android.service.BusinessEventsService
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Being Serializable means that serializing an instance writes all three constructor values, so it
 * works only when their runtime objects can be serialized as well.
 */
internal class EventServiceImpl(
    private val client: IrisCallbacks?,
    private val backend: BusinessEventsService,
    private val player: Player
) : EventService, Serializable {

    /**
     * Loading start and loading finished are only passed to the client and logged; no backend
     * event is sent.
     */
    override fun onCampaignsLoadingStart() {
        client?.onCampaignsLoadingStart()
        Log.i(TAG, "Logged Client Event: onCampaignsLoadingStart")
    }

    override fun onCampaignsLoaded(campaigns: Collection<Campaign>) {
        client?.onCampaignsLoaded(campaigns)
        Log.i(TAG, "Logged Client Event: onCampaignsLoaded")
    }

    /**
     * Trigger exhaustion, like a campaign that was not prepared, reaches only the client and the
     * log.
     */
    override fun onTriggerExhausted(
        campaign: Campaign,
        triggerId: Int
    ) {
        client?.onTriggerExhausted(campaign, triggerId)
        Log.i(TAG, "Logged Client Event: onTriggerExhausted")
    }

    override fun onCampaignNotPrepared(campaign: Campaign, triggerId: Int) {
        client?.onCampaignNotPrepared(campaign, triggerId)
        Log.i(TAG, "Logged Client Event: onCampaignNotPrepared")
    }

    override fun onCampaignDiscarded(campaign: Campaign, triggerId: Int) {
        client?.onCampaignDiscarded(campaign, triggerId)
        Log.i(TAG, "Logged Client Event: onCampaignDiscarded")
        // Each send creates a new CoroutineScope and keeps no reference to the Job, so this class
        // cannot cancel or await the send, and logEvent failures are not handled in this method.
        CoroutineScope(Dispatchers.IO).launch {
            backend.logEvent(
                player,
                BusinessEventsService.Event.Discard(
                    campaignId = campaign.id,
                    triggerId = triggerId,
                    groupId = campaign.groupId
                )
            )
            // This debug line is written only after logEvent returns normally.
            Log.d(TAG, "Logged Backend Event: Discard")
        }
    }

    /**
     * A delay is reported to the backend as a Delay event with the same ids as Discard.
     */
    override fun onCampaignDelayed(campaign: Campaign, triggerId: Int) {
        client?.onCampaignDelayed(campaign, triggerId)
        Log.i(TAG, "Logged Client Event: onCampaignDelayed")
        CoroutineScope(Dispatchers.IO).launch {
            backend.logEvent(
                player,
                BusinessEventsService.Event.Delay(
                    campaignId = campaign.id,
                    triggerId = triggerId,
                    groupId = campaign.groupId
                )
            )
            Log.d(TAG, "Logged Backend Event: Delay")
        }
    }

    /**
     * Unlike most handlers, the log comes before the client call, and nothing is sent to the
     * backend for replaced or removed pending campaigns.
     */
    override fun onPendingCampaignReplaced(campaign: Campaign, triggerId: Int) {
        Log.i(TAG, "Logged Client Event: onPendingCampaignReplaced")
        client?.onPendingCampaignReplaced(campaign, triggerId)
    }

    override fun onPendingCampaignRemoved(campaign: Campaign, triggerId: Int) {
        Log.i(TAG, "Logged Client Event: onPendingCampaignRemoved")
        client?.onPendingCampaignRemoved(campaign, triggerId)
    }

    /**
     * Showing a campaign and landing in the control group produce the same Display backend event,
     * so the backend cannot tell the two apart from this call.
     */
    override fun onShowOrControlGroup(campaign: Campaign, triggerId: Int) {
        client?.onShowOrControlGroup(campaign, triggerId)
        Log.i(TAG, "Logged Client Event: onShowOrControlGroup")
        CoroutineScope(Dispatchers.IO).launch {
            backend.logEvent(
                player,
                BusinessEventsService.Event.Display(
                    campaignId = campaign.id,
                    triggerId = triggerId,
                    groupId = campaign.groupId
                )
            )
            Log.d(TAG, "Logged Backend Event: Display")
        }
    }

    /**
     * No client callback is made and no trigger id is sent; pushType and url are passed through
     * unchanged.
     */
    override fun pushClickEvent(pushType: String, campaignId: String, groupId: String, url: String?) {
        // campaignId and groupId must be decimal strings within Long range. The conversion
        // runs inside the coroutine, and a value that does not convert is logged and not sent.
        CoroutineScope(Dispatchers.IO).launch {
            // For example, "42" becomes 42L, while "4.2", "" or "abc" become null and make the
            // event get skipped.
            val campaignIdValue = campaignId.toLongOrNull()
            val groupIdValue = groupId.toLongOrNull()
            if (campaignIdValue == null || groupIdValue == null) {
                Log.w(TAG, "Skipped Backend Event: PushClickEvent")
                return@launch
            }
            backend.logEvent(
                player,
                BusinessEventsService.Event.PushClickEvent(
                    campaignId = campaignIdValue,
                    groupId = groupIdValue,
                    pushType = pushType,
                    url = url
                )
            )
            Log.d(TAG, "Logged Backend Event: PushClickEvent")
        }
    }

    /**
     * The error message goes only to the client; a show failure is not sent to the backend.
     */
    override fun onShowFailed(campaign: Campaign, triggerId: Int, errorMessage: String) {
        client?.onShowFailed(campaign, triggerId, errorMessage)
        Log.i(TAG, "Logged Client Event: onShowFailed")
    }

    /**
     * Being seen is reported only to the client; a backend Display event comes from
     * onShowOrControlGroup instead.
     */
    override fun onSeen(campaign: Campaign, triggerId: Int) {
        client?.onSeen(campaign, triggerId)
        Log.i(TAG, "Logged Client Event: onSeen")
    }

    override fun onClosed(campaign: Campaign, triggerId: Int) {
        client?.onClosed(campaign, triggerId)
        Log.i(TAG, "Logged Client Event: onClosed")
        // A close is sent as an Attribution with an empty button uri and button id "navback".
        // Interactions use the same event type, so the button id tells the two apart.
        CoroutineScope(Dispatchers.IO).launch {
            backend.logEvent(
                player,
                BusinessEventsService.Event.Attribution(
                    campaignId = campaign.id,
                    triggerId = triggerId,
                    groupId = campaign.groupId,
                    buttonUri = "",
                    buttonId = "navback"
                )
            )
            Log.d(TAG, "Logged Backend Event: Attribution")
        }
    }

    override fun onInteraction(
        campaign: Campaign,
        triggerId: Int,
        interaction: IamInteraction
    ) {
        client?.onInteraction(campaign, triggerId, interaction)
        Log.i(TAG, "Logged Client Event: onInteraction")
        // The interaction's uri and buttonId go into the Attribution's button fields.
        CoroutineScope(Dispatchers.IO).launch {
            backend.logEvent(
                player,
                BusinessEventsService.Event.Attribution(
                    campaignId = campaign.id,
                    triggerId = triggerId,
                    groupId = campaign.groupId,
                    buttonUri = interaction.uri,
                    buttonId = interaction.buttonId
                )
            )
            Log.d(TAG, "Logged Backend Event: Attribution")
        }
    }

    /**
     * A triggered campaign is reported to the backend as a Trigger event carrying the same three
     * ids as the other campaign events.
     */
    override fun onCampaignTriggered(
        campaign: Campaign,
        triggerId: Int
    ) {
        client?.onCampaignTriggered(campaign, triggerId)
        Log.i(TAG, "Logged Client Event: onCampaignTriggered")
        CoroutineScope(Dispatchers.IO).launch {
            backend.logEvent(
                player,
                BusinessEventsService.Event.Trigger(
                    campaignId = campaign.id,
                    triggerId = triggerId,
                    groupId = campaign.groupId
                )
            )
            Log.d(TAG, "Logged Backend Event: Trigger")
        }
    }
}
