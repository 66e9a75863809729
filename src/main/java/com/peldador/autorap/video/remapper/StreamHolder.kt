/*
 * Per-stream operations: query current frame times, then skip, render or repeat; seek and release
 * manage the stream, with Int status results.
 */
package com.peldador.autorap.video.remapper

interface StreamHolder {
    fun getCurrentFrameParams(frameInfo: IFrameInfoUpdater) : Int
    fun skipFrame() : Int
    fun renderFrame(renderer: Renderer, timeNano: Long) : Int
    fun repeatLastFrame(renderer: Renderer, timeNano: Long) : Int
    fun seekTo(timeNano: Long) : Int
    fun release()
    var enabled: Boolean
}
