package com.peldador.autorap.ui.recording

/**
 * What AudioManager reports back to the recording view model.
 */
interface AudioContract {
    /**
     * The sound engine reported the end of the song (its state event).
     */
    fun songEnded()

    /**
     * The sound engine holds no current song.
     */
    fun onCurrentSongError()
}
