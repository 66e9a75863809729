package com.peldador.autorap.video.remapper

/**
 * A [SurfaceEncoder] that the remapper renders into: each frame a decoder released onto its
 * output surface is drawn into this encoder's input surface at the time the remapper asks for.
 */
class RemappingSurfaceEncoder(
    mime: String,
    width: Int,
    height: Int,
    bitRate: Int,
    fps: Int,
    iFrameInterval: Int,
    outputFile: String
) : SurfaceEncoder(mime, width, height, bitRate, fps, iFrameInterval, outputFile), Renderer {

    private var inputEnded = false

    override fun renderFrame(frame: Frame, timeNano: Long): Int {
        if (frame.eos) {
            endInput()
            return 0
        }
        val outputSurface = frame.outputSurface ?: return -1
        inputSurface.makeCurrent()
        outputSurface.awaitNewImage()
        outputSurface.drawImage()
        inputSurface.setPresentationTime(timeNano)
        inputSurface.swapBuffers()
        inputSurface.releaseCurrent()
        return 0
    }

    /** Ends the input and waits until the encoder has written its last frame. */
    override suspend fun stop() {
        endInput()
        release()
    }

    private fun endInput() {
        if (!inputEnded) {
            inputEnded = true
            signalEndOfInputStream()
        }
    }
}
