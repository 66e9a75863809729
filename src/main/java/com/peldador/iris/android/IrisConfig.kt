/*
 * Bundles what IrisService.init needs: Android context, HTTP client, host, account and player IDs,
 * API key, and app identity.
 */
package com.peldador.iris.android

import android.content.Context

import okhttp3.OkHttpClient

data class IrisConfig(
        val applicationContext: Context,
        val irisHost: String,
        val okHttpClient: OkHttpClient,
        val accountId: Long,
        val playerId: Long,
        val apiKey: String,
        val appName: String,
        val appVersionString: String
)
