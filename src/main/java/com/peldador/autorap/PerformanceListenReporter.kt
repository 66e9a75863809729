/*
 * Reports a listen for perfKey only once, the first time playback passes 20% of its duration, with
 * the current location or NaN coordinates.
 */
package com.peldador.autorap

import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.utils.LocationUtils

class PerformanceListenReporter(private val perfKey: String) : PlayerProgressListener {
    private var pending = true

    override fun onPlayBack(currentPosition: Int, duration: Int) {
        // Float division means 30/100 gives 0.3 and reports. A duration of 0 gives Infinity,
        // unless the position is also 0, which gives NaN and fails the test.
        if (pending && currentPosition.toFloat() / duration > 0.2) {
            pending = false
            val loc = LocationUtils.getLocation()
            val latitude: Float = loc?.latitude?.toFloat() ?: Float.NaN
            val longitude: Float = loc?.longitude?.toFloat() ?: Float.NaN
            PerformanceManager.getInstance().reportListen(perfKey, latitude, longitude)
        }
    }
}
