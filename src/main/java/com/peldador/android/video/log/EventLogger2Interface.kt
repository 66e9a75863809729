/*
 * Receives the logNpt calls that EventLogger2 forwards. The ErrorDomain arrives already reduced to
 * its string value, and every other argument passes through unchanged.
 */
package com.peldador.android.video.log

interface EventLogger2Interface {

    fun logNptS(url: String, startupTime: Long, indicatedBitrate: Long, observedBitrate: Long,
                domain: String, domainErrorCode: Int, subDomainError: String, detailError: String,
                durationWatched: Long, stalls: Long, bytesTransferred: Long, videoFramesDropped: Long)
}
