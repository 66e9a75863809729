/*
 * Thin wrapper over the NdkSoundManager singleton and AudioHelper for one session. The constructor
 * flags fix its behavior: recordingMode decides whether start records or only processes audio, and
 * liveMode picks the flag passed to live-mode setup. Construction pushes the tutorial setting to
 * the shared manager. If the manager has no current song, it calls the callback at once, so the
 * callback must be usable before the constructor returns. The other members forward straight to
 * the manager, whose state is shared with any other holder of the same instance.
 */
package com.peldador.autorap.audio

import com.peldador.android.network.models.ArrangementVersion
import com.peldador.autorap.AudioHelper
import com.peldador.autorap.NdkSoundManager

class AudioController(
    private val recordingMode: Boolean,
    private val liveMode: Boolean,
    audioControllerCallback: AudioControllerCallback
) {
    private val audioManager: NdkSoundManager = NdkSoundManager.getInstance()
    private val callback: AudioControllerCallback
    /**
     * This is always false, so init always passes false to setTutorial.
     */
    private val tutorial = false

    init {
        callback = audioControllerCallback
        audioManager.setTutorial(tutorial)
        if (audioManager.currentSong == null) {
            callback.onCurrentSongError()
        }
    }

    fun getPerformanceTime(): Float {
        return audioManager.currentPerformanceTime
    }

    fun getMaxRecordLength(): Int {
        return audioManager.maxRecordLength
    }

    fun getRecordingDuration(): Float {
        return audioManager.currentRecordingDuration
    }

    fun isRenderingCanceled(): Boolean {
        return audioManager.renderingCanceled()
    }

    val currentSong: ArrangementVersion?
        get() = audioManager.currentSong


    val inputDuration: Float
        get() = audioManager.inputDuration

    fun startLiveMode() {
        // A true liveMode yields 0x0010, otherwise 0x0020. The flag is passed along with the
        // AudioHelper singleton.
        val flags = if (liveMode) 0x0010 else 0x0020
        audioManager.setupLiveMode(AudioHelper.getInstance(), flags)
    }

    fun stopAudioProcessing() {
        audioManager.stopAudioProcessing()
    }

    fun start() {
        if (recordingMode) {
            audioManager.startRecord()
        } else {
            audioManager.startAudioProcessing()
        }
    }

    /**
     * Unlike start, this always processes, even in recordingMode.
     */
    fun startProcessing() {
        audioManager.startAudioProcessing()
    }

    fun stopRecording() {
        audioManager.stopRecord()
    }

    fun pause() {
        audioManager.onPause()
    }

    fun resume() {
        audioManager.onResume()
    }

    fun breakLeadIn() {
        audioManager.breakLeadIn()
    }

    fun processRecording(): Int {
        return audioManager.processRecording()
    }

    fun encodeToM4a(encodingFilesListener: NdkSoundManager.EncodingFilesListener) {
        audioManager.encodeWavFilesToM4a(encodingFilesListener)
    }

    fun clearEncodingListener() {
        audioManager.clearEncodingFilesListener()
    }

    fun cancelRendering() {
        audioManager.cancelRendering()
    }

    val latencyMs: Int
        get() = AudioHelper.getLatency()
}
