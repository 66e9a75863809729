/*
 * Bridges an OkHttp callback to a suspended coroutine. The response body is parsed as a
 * CampaignResponse, converted to model campaigns and used to resume the continuation. Network
 * failures and parse or conversion exceptions both resume with an empty list rather than an
 * exception, so the waiting caller sees no campaigns instead of an error.
 */
package com.peldador.iris.android.service.rest

import android.util.Log

import com.peldador.iris.android.model.Campaign
import com.peldador.iris.android.service.convertCampaigns

import java.io.IOException

import kotlin.coroutines.Continuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CampaignCallback(private val continuation: Continuation<List<Campaign>>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "Network failure: ${e}")
        continuation.resumeWith(Result.success(emptyList()))
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val responseBytes = response.body
            responseBytes?.let {
                val campaignResponse: com.peldador.iris.campaign.Campaign.CampaignResponse =
                    com.peldador.iris.campaign.Campaign.CampaignResponse.parseFrom(it.bytes())

                val campaigns: List<Campaign> = convertCampaigns(campaignResponse.campaignsList)

                continuation.resumeWith(Result.success(campaigns))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception parsing result: ${e}")
            continuation.resumeWith(Result.success(emptyList()))
        }
    }

    companion object {
        private const val TAG = "CampaignService"
    }
}
