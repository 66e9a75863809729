/*
 * Forwards each in-app campaign callback to an optional client listener, logs it, and for some
 * callbacks also reports a business event to the backend for the fixed player. Each callback calls
 * the client first, on the caller's thread. The backend call runs afterwards in a new coroutine on
 * Dispatchers.Default, so the callback returns before anything reaches the backend, and backend
 * events from back-to-back callbacks have no guaranteed order. Calls share no state beyond the
 * three constructor values. Push clicks skip the client and go only to the backend.
 */
package com.peldador.iris.android.iam.service

import android.util.Log

import com.peldador.iris.android.EventService
import com.peldador.iris.android.common.domain.Player
import com.peldador.iris.android.iam.domain.Campaign
import com.peldador.iris.android.iam.domain.IamInteraction

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val LOG_TAG = "EventService"

/**
 * When client is null, callbacks still log and still report to the backend; only the forwarding is
 * skipped.
 */
internal class EventServiceImpl(
    private val client: IrisIAMCallbacks?,
    private val backend: IAMBusinessEventsService,
    private val player: Player
) : EventService, Serializable {

    override fun onIAMCampaignDelayed(campaign: Campaign, triggerId: Int) {
        client?.onIAMCampaignDelayed(campaign, triggerId)
        Log.i(LOG_TAG, "Logged Client Event: onCampaignDelayed")
        // Each call makes a fresh CoroutineScope that nothing keeps, so no caller waits for,
        // cancels or sees the result of this backend call.
        CoroutineScope(Dispatchers.Default).launch {
            backend.logEvent(
                player, IAMBusinessEventsService.Event.Delay(
                    campaign.id,
                    triggerId,
                    campaign.groupId
                )
            )
            // Runs only after logEvent returns, so a missing debug line means the backend call did
            // not complete normally.
            Log.d(LOG_TAG, "Logged Backend Event: Delay")
        }
    }

    override fun onIAMCampaignDiscarded(campaign: Campaign, triggerId: Int) {
        client?.onIAMCampaignDiscarded(campaign, triggerId)
        Log.i(LOG_TAG, "Logged Client Event: onCampaignDiscarded")
        CoroutineScope(Dispatchers.Default).launch {
            backend.logEvent(
                player,
                IAMBusinessEventsService.Event.Discard(campaign.id, triggerId, campaign.groupId)
            )
            Log.d(LOG_TAG, "Logged Backend Event: Discard")
        }
    }

    /**
     * Not-prepared, loaded, loading-start, seen, show-failed, exhausted, pending-removed and
     * pending-replaced callbacks reach only the client and the log, with no backend event.
     */
    override fun onIAMCampaignNotPrepared(campaign: Campaign, triggerId: Int) {
        client?.onIAMCampaignNotPrepared(campaign, triggerId)
        Log.i(LOG_TAG, "Logged Client Event: onCampaignNotPrepared")
    }

    override fun onIAMCampaignTriggered(campaign: Campaign, triggerId: Int) {
        client?.onIAMCampaignTriggered(campaign, triggerId)
        Log.i(LOG_TAG, "Logged Client Event: onCampaignTriggered")
        CoroutineScope(Dispatchers.Default).launch {
            backend.logEvent(
                player, IAMBusinessEventsService.Event.Trigger(
                    campaign.id,
                    triggerId,
                    campaign.groupId
                )
            )
            Log.d(LOG_TAG, "Logged Backend Event: Trigger")
        }
    }

    override fun onIAMCampaignsLoaded(campaigns: Collection<Campaign>) {
        client?.onIAMCampaignsLoaded(campaigns)
        Log.i(LOG_TAG, "Logged Client Event: onCampaignsLoaded")
    }

    override fun onIAMCampaignsLoadingStart() {
        client?.onIAMCampaignsLoadingStart()
        Log.i(LOG_TAG, "Logged Client Event: onCampaignsLoadingStart")
    }

    /**
     * A close is sent as the same Attribution event as an interaction, with an empty string and
     * "navback" in the slots where onIAMInteraction puts the uri and button id.
     */
    override fun onIAMClosed(campaign: Campaign, triggerId: Int) {
        client?.onIAMClosed(campaign, triggerId)
        Log.i(LOG_TAG, "Logged Client Event: onClosed")
        CoroutineScope(Dispatchers.Default).launch {
            backend.logEvent(
                player,
                IAMBusinessEventsService.Event.Attribution(
                    campaign.id,
                    triggerId,
                    campaign.groupId,
                    "",
                    "navback"
                )
            )
            Log.d(LOG_TAG, "Logged Backend Event: Attribution")
        }
    }

    /**
     * The backend can tell a button press from a close only by the uri and button id values, since
     * both use Attribution.
     */
    override fun onIAMInteraction(campaign: Campaign, triggerId: Int, interaction: IamInteraction) {
        client?.onIAMInteraction(campaign, triggerId, interaction)
        Log.i(LOG_TAG, "Logged Client Event: onInteraction")
        CoroutineScope(Dispatchers.Default).launch {
            backend.logEvent(
                player,
                IAMBusinessEventsService.Event.Attribution(
                    campaign.id,
                    triggerId,
                    campaign.groupId,
                    interaction.uri,
                    interaction.buttonId
                )
            )
            Log.d(LOG_TAG, "Logged Backend Event: Attribution")
        }
    }

    /**
     * Unlike most callbacks, this one logs before calling the client, so the info line appears
     * even if the client throws.
     */
    override fun onIAMPendingCampaignRemoved(campaign: Campaign, triggerId: Int) {
        Log.i(LOG_TAG, "Logged Client Event: onPendingCampaignRemoved")
        client?.onIAMPendingCampaignRemoved(campaign, triggerId)
    }

    override fun onIAMPendingCampaignReplaced(campaign: Campaign, triggerId: Int) {
        Log.i(LOG_TAG, "Logged Client Event: onPendingCampaignReplaced")
        client?.onIAMPendingCampaignReplaced(campaign, triggerId)
    }

    override fun onIAMSeen(campaign: Campaign, triggerId: Int) {
        client?.onIAMSeen(campaign, triggerId)
        Log.i(LOG_TAG, "Logged Client Event: onSeen")
    }

    override fun onIAMShowFailed(campaign: Campaign, triggerId: Int, errorMessage: String) {
        client?.onIAMShowFailed(campaign, triggerId, errorMessage)
        Log.i(LOG_TAG, "Logged Client Event: onShowFailed")
    }

    /**
     * One Display event covers both showing the campaign and placing the player in the control
     * group, because this callback has no flag that separates the two.
     */
    override fun onIAMShowOrControlGroup(campaign: Campaign, triggerId: Int) {
        client?.onIAMShowOrControlGroup(campaign, triggerId)
        Log.i(LOG_TAG, "Logged Client Event: onShowOrControlGroup")
        CoroutineScope(Dispatchers.Default).launch {
            backend.logEvent(
                player, IAMBusinessEventsService.Event.Display(
                    campaign.id,
                    triggerId,
                    campaign.groupId
                )
            )
            Log.d(LOG_TAG, "Logged Backend Event: Display")
        }
    }

    override fun onIAMTriggerExhausted(campaign: Campaign, triggerId: Int) {
        client?.onIAMTriggerExhausted(campaign, triggerId)
        Log.i(LOG_TAG, "Logged Client Event: onTriggerExhausted")
    }

    override fun pushClickEvent(pushType: String, campaignId: String, groupId: String, url: String?) {
        // Both ids must be decimal longs: an id that does not parse ends the coroutine without
        // telling the caller, and that event is lost.
        CoroutineScope(Dispatchers.Default).launch {
            // The campaign id is parsed first. For example, campaignId "42" with groupId "x"
            // parses to 42, then the group id gives null and returns, so nothing is sent. A null
            // url is passed through unchanged.
            backend.logEvent(
                player, IAMBusinessEventsService.Event.PushClickEvent(
                    campaignId.toLongOrNull() ?: return@launch,
                    groupId.toLongOrNull() ?: return@launch,
                    pushType,
                    url
                )
            )
            // Logged only when both ids parsed and logEvent returned.
            Log.d(LOG_TAG, "Logged Backend Event: PushClickEvent")
        }
    }
}
