/*
 * Receives the current playback position along with the total duration.
 */
package com.peldador.autorap

interface PlayerProgressListener {
    fun onPlayBack(currentPosition: Int, duration: Int)
}
