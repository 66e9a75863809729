/*
 * Receives frames with a target time in nanoseconds; renderFrame's Int is returned by holders.
 */
package com.peldador.autorap.video.remapper

interface Renderer {
    fun renderFrame(frame: Frame, timeNano: Long) : Int
    suspend fun stop()
}
