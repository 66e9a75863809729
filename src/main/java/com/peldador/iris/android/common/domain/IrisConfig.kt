/*
 * Holds, as one immutable value, the context, host, HTTP client, account and player ids, key and
 * app details.
 */
package com.peldador.iris.android.common.domain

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
    val appVersionString: String,
)
