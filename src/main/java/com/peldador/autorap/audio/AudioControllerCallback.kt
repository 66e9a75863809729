/*
 * Notified by AudioController's constructor when the sound manager has no current song.
 */
package com.peldador.autorap.audio

interface AudioControllerCallback {
    fun onCurrentSongError()
}
