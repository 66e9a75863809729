/*
 * Passes each crash-client call to FirebaseCrashlytics.getInstance(), fetched again on every call,
 * and uses each key's id as the Crashlytics key name.
 */
package com.peldador.android.logging

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

object MagicCrashClientImpl : MagicCrashClient {
    /**
     * Crashlytics stores the key's id string, not the key object, so two keys with equal ids write
     * the same entry.
     */
    override fun setCustomKey(key: Log.CustomKey, value: Int) =
        FirebaseCrashlytics.getInstance().setCustomKey(key.id, value)

    override fun setCustomKey(key: Log.CustomKey, value: Boolean) =
        FirebaseCrashlytics.getInstance().setCustomKey(key.id, value)

    override fun setCustomKey(key: Log.CustomKey, value: String) =
        FirebaseCrashlytics.getInstance().setCustomKey(key.id, value)

    override fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)
    override fun recordException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)
    /**
     * Crashlytics takes no context here, so the context argument is ignored.
     */
    override fun setUserId(context: Context, id: String) = FirebaseCrashlytics.getInstance().setUserId(id)
}
