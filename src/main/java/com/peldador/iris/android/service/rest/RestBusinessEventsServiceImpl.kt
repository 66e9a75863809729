/*
 * Sends business events to the backend's logEvents endpoint as protobuf. logEvent turns one
 * BusinessEventsService.Event into an Events message holding the shared player message plus a
 * single entry in the list that matches the event's type. It then wraps the bytes in a POST
 * request from the base class and enqueues it on OkHttp. The call does not wait for the server;
 * the outcome is only logged by LogEventCallback.
 */
package com.peldador.iris.android.service.rest

import com.peldador.iris.android.Iris
import com.peldador.iris.android.model.Player
import com.peldador.iris.android.service.BusinessEventsService
import com.peldador.iris.android.service.findTrigger
import com.peldador.iris.campaign.event.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

class RestBusinessEventsServiceImpl(
    private val okHttpClient: OkHttpClient,
    player: Player,
    apiKey: String,
    appName: String,
    appVersionString: String
) : BaseRestServiceImpl(player, apiKey, appName, appVersionString),
    BusinessEventsService {

    /**
     * Builds one Events message per call, with exactly one sub-event stamped with the current
     * wall-clock time in milliseconds. The player field comes from protoPlayer, which is built
     * from the constructor's player. Each branch casts the event to the subclass named by its
     * type, so an Event whose type disagrees with its class throws ClassCastException before
     * anything is sent.
     */
    private fun getEventRequestByteArray(player: Player, event: BusinessEventsService.Event): ByteArray {
        val currentTimeMs: Long = System.currentTimeMillis()
        var eventBuilder: Event.Events.Builder =
            Event.Events.newBuilder()
            .setPlayer(protoPlayer)


        // Trigger, Delay, Discard and Display events carry the same fields and differ only in
        // which list they join; Attribution adds the button id and link, and PushClickEvent
        // carries no trigger at all.
        when (event.type) {
            BusinessEventsService.EventType.Trigger -> {
                event as BusinessEventsService.Event.Trigger
                eventBuilder = eventBuilder
                    .addAllTriggerEvents(
                        listOf(Event.TriggerEvent.newBuilder()
                            .setCampaignId(event.campaignId)
                            .setEventTs(currentTimeMs)
                            .setTrigger(findTrigger(event.triggerId))
                            .setGroupId(event.groupId)
                            .build()
                        )
                    )
            }
            BusinessEventsService.EventType.Delay -> {
                event as BusinessEventsService.Event.Delay
                eventBuilder = eventBuilder
                    .addAllDelayEvents(
                        listOf(Event.DelayEvent.newBuilder()
                            .setCampaignId(event.campaignId)
                            .setTrigger(findTrigger(event.triggerId))
                            .setGroupId(event.groupId)
                            .setEventTs(currentTimeMs)
                            .build()
                        )
                    )

            }
            BusinessEventsService.EventType.Discard -> {
                event as BusinessEventsService.Event.Discard
                eventBuilder = eventBuilder
                    .addAllDiscardEvents(
                        listOf(Event.DiscardEvent.newBuilder()
                            .setCampaignId(event.campaignId)
                            .setTrigger(findTrigger(event.triggerId))
                            .setGroupId(event.groupId)
                            .setEventTs(currentTimeMs)
                            .build()
                        )
                    )
            }
            BusinessEventsService.EventType.Display -> {
                event as BusinessEventsService.Event.Display
                eventBuilder = eventBuilder
                    .addAllDisplayEvents(
                        listOf( Event.DisplayEvent.newBuilder()
                            .setCampaignId(event.campaignId)
                            .setTrigger(findTrigger(event.triggerId))
                            .setGroupId(event.groupId)
                            .setEventTs(currentTimeMs)
                            .build()
                        )
                    )
            }
            BusinessEventsService.EventType.Attribution -> {
                event as BusinessEventsService.Event.Attribution
                eventBuilder = eventBuilder
                    .addAllAttributionEvents(
                        listOf( Event.AttributionEvent.newBuilder()
                        .setCampaignId(event.campaignId)
                        .setTrigger(findTrigger(event.triggerId))
                        .setGroupId(event.groupId)
                        .setButtonId(event.buttonId)
                        .setLink(event.buttonUri)
                        .setEventTs(currentTimeMs)
                        .build()
                        )
                        )
            }
            BusinessEventsService.EventType.PushClickEvent -> {
                event as BusinessEventsService.Event.PushClickEvent
                eventBuilder = eventBuilder
                    .addAllPushClickEvents(
                        listOf(Event.PushClickEvent.newBuilder()
                            .setCampaignId(event.campaignId)
                            .setGroupId(event.groupId)
                            .setEventTs(currentTimeMs)
                            .build()
                        )
                    )
            }

        }

        return eventBuilder.build().toByteArray()
    }

    /**
     * The IO dispatcher covers request building and enqueueing, but enqueue returns at once, so
     * this suspend call finishes before the HTTP exchange and a network error never reaches the
     * caller.
     */
    override suspend fun logEvent(player: Player, event: BusinessEventsService.Event) = withContext(Dispatchers.IO) {
        val restRequest: Request = getRestRequest(ENDPOINT, getEventRequestByteArray(player, event))

        okHttpClient.newCall(restRequest).enqueue(
            LogEventCallback(
                event
            )
        )
    }

    companion object {
        private const val TAG = "BusinessEventsService"

        private var ENDPOINT = "${Iris.config.irisHost}/public.peldador.iris.api.event.CampaignEventService/logEvents"
    }

}
