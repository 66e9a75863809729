/*
 * Supplies a cache listener that fetches the economy from EconomyAPI. When the cache entry calls
 * getResponseFromAPI, the listener sends a default EconomyRequest, runs it through
 * NetworkUtils.executeCall and parses the NetworkResponse into an EconomyResponse.
 */
package com.peldador.android.network.managers

import com.peldador.android.network.api.EconomyAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkUtils
import com.peldador.android.utils.ResponseCacheEntry

class EconomyManager() {
    private val economyApi = MagicNetwork.createApi<EconomyAPI>(EconomyAPI::class.java)

    /**
     * Cache listener that loads the economy from the API
     */
    fun getEconomy(): ResponseCacheEntry.ResponseCacheListener<EconomyResponse> =
        object : ResponseCacheEntry.ResponseCacheListener<EconomyResponse> {
            override fun getResponseFromAPI(): EconomyResponse {
                // executeCall hands back the NetworkResponse directly, so getResponseFromAPI
                // blocks until the call returns.
                val response = NetworkUtils.executeCall(economyApi.getEconomy(EconomyAPI.EconomyRequest()))
                return EconomyResponse.fromResponse(response)
            }
        }

    companion object
}
