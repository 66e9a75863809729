/*
 * Lists the crash-reporting calls that CrashlyticsLogDelegate makes: custom keys, log lines,
 * recorded exceptions and the user id; the companion extends PlatformImplementationHolder.
 */
package com.peldador.android.logging

import android.content.Context
import com.peldador.android.base.util.PlatformImplementationHolder

interface MagicCrashClient {
    companion object : PlatformImplementationHolder<MagicCrashClient>("MagicCrashClient")

    fun setCustomKey(key: Log.CustomKey, value: Int)
    fun setCustomKey(key: Log.CustomKey, value: Boolean)
    fun setCustomKey(key: Log.CustomKey, value: String)
    fun log(message: String)
    fun recordException(e: Throwable)
    fun setUserId(context: Context, id: String)
}
