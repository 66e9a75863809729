/*
 * Wraps one GLVideoRecorderNew that is created in start and dropped in release. Every other method
 * forwards to it through a null-safe call, so calls made before start or after release do nothing,
 * and the stats getters return null. start may not be called again until release has cleared the
 * recorder.
 */
package com.peldador.autorap.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.SurfaceView

import com.peldador.android.video.GLVideoRecorderNew
import com.peldador.android.video.GetAudioTimeCallback
import com.peldador.android.video.VideoEffects

class CameraController {

    /**
     * Non-null only between start and release. The require in start checks this field to reject a
     * second start.
     */
    private var recorder: GLVideoRecorderNew? = null

    fun start(   applicationContext: Context,
                 recordingCallback: GLVideoRecorderNew.RecordDelegate,
                 surfaceView: SurfaceView,
                 watermark: Bitmap,
                 videoFilename: String,
                 previewfilename: String?,
                 orientation: Int,
                 audioTimeCallback: GetAudioTimeCallback,
                 highQuality: Boolean,
                 displaySize: Point,
                 audioOnlyMode: Boolean) {
        // Throws IllegalArgumentException when a recorder is still held, for example after start
        // was called twice without release.
        require(recorder == null)

        recorder = GLVideoRecorderNew()

        recorder?.let{
            val intensity = VideoEffects.Intensity.OFF
            it.start(recordingCallback, surfaceView, watermark, videoFilename, previewfilename, orientation, audioTimeCallback, highQuality, displaySize, audioOnlyMode)
        }
    }

    fun stop() {
        // This pairs with setSpeed: stop pauses the encoder, and setSpeed is the call that
        // unpauses it with a speed factor.
        recorder?.pauseEncoder()
    }

    fun setSpeed( factor: Float ) {
        recorder?.unpauseEncoder(factor)
    }

    fun setOutputFiles( videoFilename: String, previewFilename: String, highQuality: Boolean ) {
        recorder?.restartWithPaths(videoFilename, previewFilename, highQuality)
    }

    fun switchSurface(videoFilename: String, highQuality: Boolean, newSurfaceView: SurfaceView, lastFrameRotation: Int, displaySize: Point ) {
        recorder?.restartWithSurface(videoFilename, highQuality, newSurfaceView, lastFrameRotation, displaySize)
    }

    fun resetOutput(videoFilename: String, previewVideoFilename: String, lastFrameRotation: Int, highQuality: Boolean, displaySize: Point) {
        // reconfigure takes highQuality before lastFrameRotation, which is the reverse of this
        // method's parameter order.
        recorder?.reconfigure(videoFilename, previewVideoFilename, highQuality, lastFrameRotation, displaySize)
    }

    fun pause() {
        recorder?.onPause()
    }

    fun resume() {
        // resume restarts recording rather than unpausing the encoder, so it is not the
        // counterpart of stop.
        recorder?.restartRecording()
    }

    fun getRenderStats(): GLVideoRecorderNew.RenderStats? {
        return recorder?.renderStats
    }

    fun getEncoderStats(): GLVideoRecorderNew.EncoderStats? {
        return recorder?.encoderStats
    }

    fun cancel() {
        recorder?.clearSurfaceView()
    }

    fun release() {

        // onPause runs before onDestroy, the same call pause makes. The field is then cleared so a
        // later start passes its require.
        this.recorder?.onPause()
        this.recorder?.onDestroy()
        recorder = null
    }
}
