/*
 * Keeps the registered Activity as a Context; context throws after unregisterActivity, whichever
 * activity that is given.
 */
package com.peldador.smf

import android.app.Activity
import android.content.Context

class SmfAndroidPlatformSpecificHandler {
    private var ctx: Context? = null

    val context get() = ctx!!

    fun unregisterActivity(activity : Activity) {
        ctx = null
    }

    fun registerActivity(activity: Activity) {
        ctx = activity
    }
}
