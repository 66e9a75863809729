/*
 * Receives the calls the Analytics object forwards: cache hits with a type string, and ExoPlayer
 * overhead timings.
 */
package com.peldador.android.video.log

interface AnalyticsInterface {

    fun logNptC(uriOrUrl: String, hit: Boolean, cacheType: String)

    fun logExoPlayerOverheadStats(decodeInitTimeMs: Int, timeToFirstFrameMs: Int, overhead: Int, isLocal: Boolean)
}
