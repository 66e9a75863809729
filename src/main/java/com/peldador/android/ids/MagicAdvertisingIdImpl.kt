/*
 * Reads the advertising id through AdvertisingIdClient and turns any exception or missing id into
 * null.
 */
package com.peldador.android.ids

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

object MagicAdvertisingIdImpl : MagicAdvertisingId {

    override fun getAdvertisingIdInfo(context: Context): AdInfo? {
        return try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // A null info or null id gives null, so an AdInfo is never built without an id.
            info?.id?.let { AdInfo(it, info.isLimitAdTrackingEnabled) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Runs the full lookup and drops the tracking flag.
     */
    override fun getAdvertisingId(context: Context): String? = getAdvertisingIdInfo(context)?.id
}
