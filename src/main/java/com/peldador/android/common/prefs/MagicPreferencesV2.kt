/*
 * Keeps a single process-wide instance tied to the application context, created by init2 through a
 * once-only holder. The constructor is private, so init2 is the only way an instance comes into
 * being.
 */
package com.peldador.android.common.prefs

import android.content.Context
import android.content.SharedPreferences
import com.peldador.android.base.util.LateInitOnce
import com.peldador.android.base.util.lateInitOnce
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the application context for shared preferences; created once through [init2].
 */
class MagicPreferencesV2 private constructor(private val context: Context) {
    companion object {
        private val instance: LateInitOnce<MagicPreferencesV2> = lateInitOnce("MagicPreferencesV2")
        private val instanceRef = instance

        private val prefsCache = ConcurrentHashMap<String, SharedPreferences>()

        @JvmStatic
        fun init2(context: Context) {

            instance.init {
                // The application context is taken so the instance does not keep an Activity or
                // other short-lived context alive.
                MagicPreferencesV2(context.applicationContext)
            }
        }

    }
}
