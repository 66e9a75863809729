/*
 * Tracks headphone state for the whole process: once register hands the shared receiver to a
 * Context, headset-plug broadcasts reach the listener, which posts a notification with the plugged
 * flag and then stores the plugged and mic flags.
 */
package com.peldador.autorap.video

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.peldador.android.audio.HeadSetBroadCastReceiver
import com.peldador.android.utils.NotificationCenter

object DetectHeadphonesService {
    /**
     * Stays false until a headset broadcast arrives after register.
     */
    private var pluggedIn = false
    private var withMic = false

    @JvmStatic
    fun setPluggedIn( plugged: Boolean ) {
        pluggedIn = plugged
    }

    @JvmStatic
    fun setWithMic( plugged: Boolean ) {
        withMic = plugged
    }

    @JvmStatic
    fun isPluggedIn(): Boolean {
        return pluggedIn
    }

    // Held here: the receiver keeps its listener only through a WeakReference.
    private val headsetListener = object : HeadSetBroadCastReceiver.HeadSetStateReceiver {
        override fun onHeadphoneStateReceived(plugged: Boolean, withMic: Boolean) {
            NotificationCenter.getInstance().postNotification("NOTIFICATION_HEADPHONES_PLUGGED_IN_STATUS_CHANGED", plugged)
            setPluggedIn(plugged)
            // Runs after setPluggedIn, so it reads the new value: an unplug always stores withMic
            // as false.
            setWithMic(DetectHeadphonesService.isPluggedIn() && withMic)
        }
    }
    private val headsetReceiver = HeadSetBroadCastReceiver(headsetListener)

    @JvmStatic
    fun register(context: Context) {
        // Each call registers the same receiver instance with the given context.
        context.registerReceiver(headsetReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG))
    }


}
