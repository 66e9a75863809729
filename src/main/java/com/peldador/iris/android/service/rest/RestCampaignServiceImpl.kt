/*
 * Fetches campaigns for the current player from the myCampaigns endpoint. getCampaigns builds a
 * CampaignRequest naming the player and six fixed triggers and serializes it into a POST through
 * the base class. getCampaignsFromNetwork then suspends until CampaignCallback resumes with the
 * converted list, which is empty after a network or parse error.
 */
package com.peldador.iris.android.service.rest

import com.google.protobuf.AbstractMessageLite
import com.peldador.iris.android.Iris
import com.peldador.iris.android.model.Campaign
import com.peldador.iris.android.model.Player
import com.peldador.iris.android.service.CampaignService
import com.peldador.iris.campaign.trigger.Trigger

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

class RestCampaignServiceImpl(
    private val okHttpClient: OkHttpClient,
    player: Player,
    apiKey: String,
    appName: String,
    appVersionString: String
) : BaseRestServiceImpl(player, apiKey, appName, appVersionString),
    CampaignService {

    @ExperimentalCoroutinesApi
    private suspend fun getCampaignsFromNetwork(networkRequest: Request): List<Campaign> {
        // suspendCoroutine turns OkHttp's asynchronous enqueue into a suspend call; the callback
        // runs on an OkHttp thread, and resuming hands the list back to this coroutine.
        return withContext(Dispatchers.IO) {
            // Suspends until the OkHttp callback resumes with the parsed campaigns
            suspendCoroutine { continuation ->
                okHttpClient.newCall(networkRequest).enqueue(
                    CampaignCallback(continuation)
                )
            }
        }
    }

    @ExperimentalCoroutinesApi
    override suspend fun getCampaigns(player: Player): List<Campaign> =
        withContext(Dispatchers.IO) {

            // The trigger list is fixed, so every call sends the same request apart from the
            // player message.
            val campaignRequestLite: AbstractMessageLite<*, *> =
                com.peldador.iris.campaign.Campaign.CampaignRequest.newBuilder()
                    .setPlayer(protoPlayer)
                    .addTriggers(Trigger.SESSION_START)
                    .addTriggers(Trigger.REC_START)
                    .addTriggers(Trigger.REC_COMPLETE)
                    .addTriggers(Trigger.PERF_JOIN_CREATE)
                    .addTriggers(Trigger.PERF_START_CREATE)
                    .addTriggers(Trigger.PERF_LISTEN)
                    .build()

            val restRequest: Request = getRestRequest(ENDPOINT, campaignRequestLite.toByteArray())

            getCampaignsFromNetwork(restRequest)
        }

    companion object {
        private const val TAG = "CampaignService"

        private var ENDPOINT =
            "${Iris.config.irisHost}/public.peldador.iris.api.campaign.CampaignService/myCampaigns"
    }
}
