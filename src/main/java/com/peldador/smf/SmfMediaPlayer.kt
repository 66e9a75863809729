/*
 * Defines the main-thread player contract: playback control, seeking, surface events, a media
 * source setter that reports completion by callback, and error and frame statistics.
 */
package com.peldador.smf

import android.view.SurfaceHolder
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData

@MainThread
interface SmfMediaPlayer {
    val currentWindowIndex: Int
    val currentPositionInMs: Long
    val smfErrorLiveData: LiveData<SmfErrorType>
    val audioFramesTotal: Int
    val audioFramesDropped: Int
    val videoFramesTotal: Int
    val videoFramesDropped: Int

    /**
     * Typed as Any, so callers must cast it to the implementation's concrete player type.
     */
    val innerPlayer: Any

    fun headphonesTypeChanged()
    fun onSurfaceChanged(surfaceHolder: SurfaceHolder)
    fun onSurfaceDestroyed()
    fun play()
    fun pause()
    fun release()
    fun stop()
    fun shouldPlayWhenReady(): Boolean
    fun seekTo(windowIndex: Int, positionInMs: Long)
    fun seekTo(positionInMs: Long)

    /**
     * Both reset flags default to true, so callers not passing them start from position zero with
     * cleared state.
     */
    fun setMediaSource(
        videoSourcePath: String?,
        audioSourcePath: String?,
        resetPosition: Boolean = true,
        resetState: Boolean = true,
        onSuccess: () -> Unit
    )
}
