/*
 * Builds activity and broadcast PendingIntents and adds a mutability flag to the caller's flags.
 * The plain getActivity and getBroadcast always ask for an immutable intent. The Immutable
 * variants let the caller choose mutability. All four end in mutabilityFlags, which changes the
 * flags only from API 23 on.
 */
package com.peldador.android.base.util

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Creates [PendingIntent]s with an explicit mutability flag on API level 23 and above.
 */
class PendingIntentCompat {
    companion object {
        @JvmStatic
        fun getActivity(context: Context?, requestCode: Int, intent: Intent?, flags: Int): PendingIntent? =
            getActivityImmutable(context, requestCode, intent, flags)

        @JvmOverloads
        @JvmStatic
        fun getActivityImmutable(
            context: Context?,
            requestCode: Int,
            intent: Intent?,
            flags: Int,
            immutable: Boolean = true
        ): PendingIntent? = PendingIntent.getActivity(context, requestCode, intent, mutabilityFlags(flags, immutable))

        @JvmStatic
        fun getBroadcast(context: Context?, requestCode: Int, intent: Intent, flags: Int): PendingIntent? =
            getBroadcastImmutable(context, requestCode, intent, flags)

        @JvmOverloads
        @JvmStatic
        fun getBroadcastImmutable(
            context: Context?,
            requestCode: Int,
            intent: Intent,
            flags: Int,
            immutable: Boolean = true
        ): PendingIntent? = PendingIntent.getBroadcast(context, requestCode, intent, mutabilityFlags(flags, immutable))

        @SuppressLint("InlinedApi")
        private fun mutabilityFlags(flags: Int, immutable: Boolean) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // For example, FLAG_UPDATE_CURRENT with immutable true becomes FLAG_UPDATE_CURRENT
                // or FLAG_IMMUTABLE.
                flags or (if (immutable) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_MUTABLE)
            } else {
                // Below API 23 the caller's flags pass through unchanged.
                flags
            }
    }
}
