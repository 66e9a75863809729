/*
 * Connects the app to the Iris campaign library. A one-time init builds an HTTP client and config,
 * then registers a listener that turns each campaign callback it overrides into an Analytics log.
 * Events and push clicks are passed straight to Iris. Mute and unmute go directly to Iris while
 * events are allowed; otherwise they wait in a FIFO queue. That queue is replayed in arrival order
 * after a later allowed mute or unmute, but only once the pending flag is set. The queue and flags
 * are plain shared state with no locking around them.
 */
package com.peldador.android.crm

import android.content.Context
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Log
import com.peldador.android.network.core.MagicNetwork
import com.peldador.iris.android.Iris
import com.peldador.iris.android.IrisConfig
import com.peldador.iris.android.IrisEvent
import com.peldador.iris.android.IrisListenerAdapter
import com.peldador.iris.android.model.Campaign
import com.peldador.iris.android.model.IamInteraction
import retrofit2.IrisNptInterceptor
import retrofit2.JwtInterceptor
import java.util.LinkedList

object Crm
{
    // Volatile so that other threads see the flag once init has written it.
    @Volatile
    private var initialized = false

    enum class MuteEvent {
        MUTE,
        UNMUTE
    }

    // When set, queued mute events are replayed on the next mute/unmute
    private var flushPending = false
    // Mute events received while events are not allowed
    private val queuedMuteEvents = LinkedList<MuteEvent>()
    // Gates mute and unmute: while false, both are queued instead of being sent to Iris.
    private var eventsAllowed = true

    /**
     * Initializes Iris once; later calls do nothing.
     */
    @JvmStatic
    fun init(
        context: Context,
        host: String,
        campaignPullMinBackoff: Long,
        campaignPullMaxBackoff: Long,
        apiKey: String,
        appName: String,
        versionName: String
    ) {
        // Every call after the first returns here, so a later call with a different host, key or
        // backoff values has no effect.
        if (initialized) {
            return
        }
        // Set before the client and Iris are built, so if a later step throws, further calls still
        // return early.
        initialized = true

        // Adds the two interceptors, in this order, to a builder derived from the shared
        // MagicNetwork client, leaving that shared client itself untouched.
        val httpClient = MagicNetwork.getHttpClient().newBuilder()
            .addInterceptor(IrisNptInterceptor())
            .addInterceptor(JwtInterceptor())
            .build()

        val config =
            IrisConfig(
                context,
                host,
                httpClient,
                campaignPullMinBackoff,
                campaignPullMaxBackoff,
                apiKey,
                appName,
                versionName
            )
        // The adapter overrides only the callbacks below. Each passes the campaign id, group id
        // and trigger to Analytics, and decision events add a reason and a decision string. For
        // example, a trigger hitting a muted campaign that is held back logs "muted" and
        // "delayed".
        Iris.init(config, object : IrisListenerAdapter() {
            override fun onCampaignDelayed(campaign: Campaign, trigger: Int) {
                Analytics.logCampaignDecision(campaign.id, campaign.groupId, trigger, "muted", "delayed")
            }

            override fun onCampaignDiscarded(campaign: Campaign, trigger: Int) {
                Analytics.logCampaignDecision(campaign.id, campaign.groupId, trigger, "muted", "discard")
            }

            override fun onCampaignNotPrepared(campaign: Campaign, trigger: Int) {
                Analytics.logCampaignDecision(campaign.id, campaign.groupId, trigger, "notLoaded", "delayed")
            }

            override fun onCampaignsLoaded(campaigns: Collection<Campaign>) {
                for (campaign in campaigns) {
                    Analytics.logCampaignLoaded(campaign.id, campaign.groupId)
                }
            }

            override fun onShowOrControlGroup(campaign: Campaign, trigger: Int) {
                // Passes null as the reason, unlike the other decision callbacks, together with
                // "immediately" as the decision.
                Analytics.logCampaignDecision(campaign.id, campaign.groupId, trigger, null, "immediately")
            }

            override fun onShowFailed(
                campaign: Campaign,
                trigger: Int,
                errorMessage: String
            ) {
                Analytics.logCampaignError(
                    campaign.id,
                    campaign.groupId,
                    trigger,
                    errorMessage,
                    "renderingError",
                    "discard"
                )
            }

            override fun onTriggerExhausted(campaign: Campaign, trigger: Int) {
                Analytics.logCampaignDecision(
                    campaign.id,
                    campaign.groupId,
                    trigger,
                    "triggerUsed",
                    "discard"
                )
            }

            override fun onCampaignsLoadingStart() {
                Analytics.logCampaignsLoadingStart()
            }

            override fun onClosed(campaign: Campaign, trigger: Int) {
                // A close is logged as an interaction with "navback" in the button slot and no
                // URI, so it lands in the same stream as button taps.
                Analytics.logCampaignInteraction(campaign.id, campaign.groupId, trigger, "navback", null)
            }

            override fun onInteraction(
                campaign: Campaign,
                trigger: Int,
                interaction: IamInteraction
            ) {
                Analytics.logCampaignInteraction(
                    campaign.id,
                    campaign.groupId,
                    trigger,
                    interaction.buttonId,
                    interaction.uri
                )
            }

            override fun onPendingCampaignRemoved(campaign: Campaign, trigger: Int) {
                Analytics.logCampaignDecision(
                    campaign.id,
                    campaign.groupId,
                    trigger,
                    "removedOnUpdate",
                    "discard"
                )
            }

            override fun onPendingCampaignReplaced(
                campaign: Campaign,
                trigger: Int
            ) {
                Analytics.logCampaignDecision(campaign.id, campaign.groupId, trigger, "replaced", "discard")
            }

            override fun onSeen(campaign: Campaign, trigger: Int) {
                Analytics.logCampaignSeen(campaign.id, campaign.groupId, trigger)
            }

            override fun onCampaignTriggered(campaign: Campaign, trigger: Int) {
                // Argument order here is id, trigger, then group id, unlike the other Analytics
                // calls in this listener.
                Analytics.logCampaignTriggered(campaign.id, trigger, campaign.groupId)
            }
        })
    }

    @JvmStatic
    fun logPushClick(
        pushType: String,
        campaignId: String,
        groupId: String,
        irisTrigger: String?
    ) {
        Iris.logPushClickEvent(pushType, campaignId, groupId, irisTrigger)
    }

    @JvmStatic
    fun logEvent(event: IrisEvent) {
        Iris.logEvent(event)
    }

    @JvmStatic
    fun mute() {
        // When allowed, the live call reaches Iris first and queued events replay after it. For
        // example, with [UNMUTE] queued and the flag set, mute() calls Iris.mute and then
        // Iris.unmute, leaving Iris unmuted.
        if (eventsAllowed) {
            Iris.mute()
            flushQueue()
        } else {
            Log.debug("CRM", "Events not allowed. Queueing MUTE event")
            queuedMuteEvents.add(MuteEvent.MUTE)
        }
    }

    @JvmStatic
    fun unmute() {
        if (eventsAllowed) {
            Iris.unmute()
            flushQueue()
        } else {
            Log.debug("CRM", "Events not allowed. Queueing UNMUTE event")
            queuedMuteEvents.add(MuteEvent.UNMUTE)
        }
    }

    // Goes straight to Iris, bypassing both the eventsAllowed gate and the queue.
    @JvmStatic
    fun forceUnmute(resetImpressions: Boolean) {
        Iris.forceUnmute(resetImpressions)
    }

    @JvmStatic
    private fun flushQueue() {
        // While this flag is unset, queued events stay where they are and nothing is replayed.
        if (flushPending) {
            Log.info("CRM", "Flushing events:");
            // remove() takes the head each time, so events replay in the order they were queued.
            while (queuedMuteEvents.isNotEmpty()) {
                when (queuedMuteEvents.remove()) {
                    MuteEvent.MUTE -> {
                        Log.info("CRM", "Flushing MUTE")
                        Iris.mute()
                    }
                    MuteEvent.UNMUTE -> {
                        Log.info("CRM", "Flushing UNMUTE");
                        Iris.unmute()
                    }
                }
            }
            // Cleared only after the queue is empty, so later allowed calls replay nothing until
            // the flag is set again.
            flushPending = false
        }
    }
}
