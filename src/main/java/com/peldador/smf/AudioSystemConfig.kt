/*
 * Groups the chosen audio backend with its sample rate and buffer sizes.
 */
package com.peldador.smf

data class AudioSystemConfig(
    val audioSystem: AudioSystem,
    val sampleRate: Int,
    val bufferSize: Int,
    val inputBufferMs: Int,
)
