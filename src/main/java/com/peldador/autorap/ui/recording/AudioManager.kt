/*
 * Wraps an AudioController for the recording screen. It starts, pauses, resumes, stops and resets
 * a take, and shows progress, countdown time and whether the take can be resumed as LiveData. As a
 * LifecycleObserver, it listens for native time and state notifications only while resumed. Audio
 * restarts only after markReady has been called and the owner is resumed. processRecording runs
 * processing through AsyncTaskGeneric, then encodes to M4A before it reports success.
 * setSongDuration has to be called before time events arrive.
 */
package com.peldador.autorap.ui.recording

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.AsyncTask
import android.view.SurfaceView
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.peldador.android.network.models.ArrangementVersion
import com.peldador.android.utils.NotificationCenter
import com.peldador.autorap.NdkSoundManager
import com.peldador.autorap.audio.AudioController
import com.peldador.autorap.audio.AudioControllerCallback
import com.peldador.autorap.task.AsyncTaskGeneric
import com.peldador.autorap.utils.AnalyticsHelper
import com.peldador.autorap.utils.MiscUtils
import java.util.Observer

class AudioManager(isTalkMode: Boolean, isBattle: Boolean, private val audioContract: AudioContract) : LifecycleObserver {
    /**
     * Stays null until setSongDuration is called; EV_TIME events then throw, and drawProgress
     * draws nothing.
     */
    private var songDuration: Int? = null
    /**
     * Set by startRecording and cleared only by resetRecording, so after stopRecording maybeStart
     * does not restart live mode.
     */
    private var recording: Boolean = false
    private lateinit var filesEncodedListener: NdkSoundManager.EncodingFilesListener
    private val audioController =
        AudioController(isTalkMode, isBattle, object : AudioControllerCallback {
            override fun onCurrentSongError() {
                audioContract.onCurrentSongError()
            }
        })

    /**
     * Replaced on every startRecording and set to null when the countdown finishes.
     */
    private var countdownTimer: TimerCountdownInterface? = null

    /**
     * maybeStart resumes audio only when both paused and visible are true; visible becomes true
     * only through markReady.
     */
    private var paused = false
    private var visible = false
    private val talkMode = isTalkMode

    /**
     * Kept so that cancelProcessing can cancel the running task.
     */
    private var processingTask: AsyncTask<*, *, *>? = null

    val progress = MutableLiveData(0)
    val time = MutableLiveData(createEmptyTime())
    val countdownActive = MutableLiveData(false)

    /** True while a take has started and is not stopped or reset: it can then be resumed. */
    private val resumable = MutableLiveData(false)

    fun isResumable(): LiveData<Boolean> = resumable

    /**
     * Expects a Map with an "ev" key and a "param" key; the cast is unchecked, and events other
     * than EV_TIME and EV_STATE are ignored.
     */
    private val ndkObserver = Observer { obs, data ->
        val map = data as Map<String, Int>

        when (map["ev"]) {
            EV_TIME -> {
                val progressPercent = map["param"]?.toDouble() ?: 0.toDouble()
                val duration = requireNotNull(songDuration)
                // Scales param by songDuration over the maximum record length: a duration of 180,
                // a param of 60 and a maximum of 120 give a progress of 90.
                val currentProgress = duration * progressPercent / audioController.getMaxRecordLength()
                progress.value = currentProgress.toInt()
                drawProgress()
            }
            EV_STATE -> audioContract.songEnded()
        }
    }

    val volume: Float
        get() = audioController.getPerformanceTime()

    /**
     * Reading this getter breaks the controller's lead-in as a side effect, then returns the
     * negated performance time.
     */
    val reverseVolume: Float
        get() {
            audioController.breakLeadIn()
            return -audioController.getPerformanceTime()
        }

    fun getPlaybackPosition() = audioController.getRecordingDuration()

    val arrangementVersion: ArrangementVersion?
        get() = audioController.currentSong

    val songLength: Float
        get() = audioController.inputDuration

    private var visualizer: SurfaceView? = null
    private val visualizerPaint = Paint().apply { color = Color.WHITE }

    /**
     * The surface that shows the take's progress while no camera preview is on screen. A plain
     * stand-in for the audio engine's own visualizer: one bar as wide as the progress is far.
     */
    fun attach(surfaceView: SurfaceView) {
        visualizer = surfaceView
        drawProgress()
    }

    /**
     * Returns without drawing when there is no surface, no duration, an invalid surface, a
     * duration of zero or less, or no canvas. With a canvas 1080 wide, a progress of 90 and a
     * duration of 180, the bar is 540 wide.
     */
    private fun drawProgress() {
        val holder = visualizer?.holder ?: return
        val duration = songDuration ?: return
        if (!holder.surface.isValid || duration <= 0) return
        val canvas = holder.lockCanvas() ?: return
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            val width = canvas.width * (progress.value ?: 0) / duration.toFloat()
            canvas.drawRect(0f, 0f, width, canvas.height.toFloat(), visualizerPaint)
        } finally {
            holder.unlockCanvasAndPost(canvas)
        }
    }

    fun setSongDuration(songDuration: Int) {
        this.songDuration = songDuration
    }

    fun startRecording() {
        recording = true
        resumable.postValue(true)
        audioController.start()
        // The old countdown is cancelled first, so two timers never write to time.
        countdownTimer?.cancel()
        countdownTimer = TimerCountdown()
        countdownTimer?.startDefaultCountdown(object : TimerCountdownListener {
            override fun onCountdownActive(isActive: Boolean) {
                if (!isActive) {
                    countdownActive.value = false
                }
            }

            override fun onCountdownUpdated(countdownProgress: Int) {
                // The flag becomes true at 5 or more. Example: 125 gives minutes 2 and seconds 5,
                // each passed through formatTwoDigits.
                countdownActive.value = countdownProgress >= 5
                val minutes = countdownProgress / 60
                val seconds = countdownProgress % 60
                time.value?.let {
                    it.minutes.set(MiscUtils.formatTwoDigits(minutes))
                    it.seconds.set(MiscUtils.formatTwoDigits(seconds))
                }
            }

            override fun onCountdownFinished() {
                countdownTimer = null
            }
        })
    }

    fun pauseRecording() {
        // Stops both playback and processing; resumeRecording undoes the same steps in the same
        // order.
        audioController.pause()
        audioController.stopAudioProcessing()
        countdownTimer?.pause()
    }

    fun resumeRecording() {
        audioController.resume()
        audioController.startProcessing()
        countdownTimer?.resume()
    }

    fun stopRecording() {
        // Keeps recording, time and progress as they are; resetRecording is what clears them.
        audioController.stopRecording()
        countdownTimer?.cancel()
        resumable.postValue(false)
    }

    fun processRecording(processingListener: AudioRecordingProcessingListener) {
        // The first lambda runs processRecording; the second lambda branches on its result code.
        // Order matters: a code of 1 counts as too short even if rendering was cancelled. A code
        // of 2 matches no branch and calls no listener.
        processingTask = AsyncTaskGeneric({
            audioController.processRecording()
        }, {
            when {
                it == 1 -> //very short recording
                    processingListener.onRecordingTooShort()

                audioController.isRenderingCanceled() -> //processing canceled in backgroundThread
                    processingListener.onError(AnalyticsHelper.renderingCanceledStatus)

                it != 0 && it != 2 && it != 1 ->
                    processingListener.onError(AnalyticsHelper.processingErrorStatus)

                // onProcessed is called only after M4A encoding reports that the files are
                // encoded, not when processing returns.
                it == 0 -> {
                    // encode the processed files
                    filesEncodedListener = object : NdkSoundManager.EncodingFilesListener {
                        override fun onFilesEncoded() {
                            processingListener.onProcessed()
                        }
                    }
                    audioController.encodeToM4a(filesEncodedListener)
                }
            }
        }).execute()
    }

    fun prepareAudio() {
        // Its only effect is to cancel any rendering in progress.
        audioController.cancelRendering()
    }

    fun resetRecording() {
        recording = false
        resumable.postValue(false)
        time.value = createEmptyTime()
        countdownTimer?.cancel()
        progress.value = 0
        // Cancels rendering and resumes the controller before updateAudioState restarts live mode,
        // or stops processing in talk mode.
        audioController.cancelRendering()
        audioController.resume()
        updateAudioState()
    }

    fun cancelProcessing() {
        countdownTimer?.cancel()
        // cancel(true) lets the task's thread be interrupted; the encoding listener is cleared and
        // rendering is cancelled as well.
        processingTask?.cancel(true)
        audioController.clearEncodingListener()
        audioController.cancelRendering()
    }

    fun markReady() {
        // Setting paused to true is what lets maybeStart resume the controller right away.
        paused = true
        visible = true
        maybeStart()
    }

    private fun updateAudioState() {
        // Talk mode stops audio processing instead of starting live mode.
        if (!talkMode) {
            audioController.startLiveMode()
        } else {
            audioController.stopAudioProcessing()
        }
    }

    private fun maybeStart() {
        if (paused && visible) {
            paused = false
            audioController.resume()
            if (!recording) {
                updateAudioState()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        maybeStart()
        // The observer is added on resume and removed on pause, so time and state events reach it
        // only while the owner is resumed.
        NotificationCenter.getInstance().addObserver(NdkSoundManager.NOTIFICATION, ndkObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        paused = true
        NotificationCenter.getInstance().removeObserver(NdkSoundManager.NOTIFICATION, ndkObserver)
    }

    companion object {
        /**
         * These values are matched against the map's "ev" entry in ndkObserver.
         */
        const val EV_TIME = 3
        const val EV_STATE = 1
        private fun createEmptyTime() = Time(
            minutes = ObservableField(MiscUtils.formatTwoDigits(0)),
            seconds = ObservableField(MiscUtils.formatTwoDigits(0))
        )
    }
}
