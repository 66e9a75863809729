/*
 * Names the two states, playing or paused, of post-recording playback.
 */
package com.peldador.autorap.postrecording

enum class PlayerState {
    PLAYING,
    PAUSED
}
