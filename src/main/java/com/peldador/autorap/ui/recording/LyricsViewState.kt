package com.peldador.autorap.ui.recording

/**
 * How the lyrics sheet of the recording screen is shown.
 */
enum class LyricsViewState {
    GONE,
    MINIMIZED,
    MAXIMIZED
}
