/*
 * Runs one recording screen: it owns a CameraManager and a replaceable AudioManager, and exposes
 * their state to the UI through LiveData fields and one-shot Event values. A take starts in
 * startPlayback, either directly or after a volume sweep when audio is off, and pauses through
 * stopPlayback. It ends when the audio contract's songEnded calls startRecording, which processes
 * the audio, builds a Song on an AsyncTask and then posts goToPostRecordingEvent. Exits,
 * interruptions and processing errors go through exitDialogEvent and then completeRecording or
 * leaveRecording. As a lifecycle observer it pauses the take on ON_PAUSE, and on ON_RESUME it
 * replays deferred reset and start events and raises the interruption dialog.
 */
package com.peldador.autorap.ui.recording

import android.app.Application
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.peldador.android.crm.Crm
import com.peldador.android.logging.Analytics
import com.peldador.autorap.PreferencesHelper
import com.peldador.autorap.Song
import com.peldador.autorap.Util
import com.peldador.autorap.deeplinking.forwarding.IntentForwardingActivity
import com.peldador.autorap.extension.isTrue
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.task.AsyncTaskGeneric
import com.peldador.autorap.ui.recording.snap.EmptyLens
import com.peldador.autorap.utils.AnalyticsHelper
import com.peldador.autorap.utils.AutoRapAnalytics
import com.peldador.autorap.utils.BattleSong
import com.belrorix.camerakit.lenses.LensesComponent
import kotlinx.coroutines.launch
import java.io.File

/**
 * wasPremiumPlayDeducted is mutable: recordingCallback flips it to true the first time a take is
 * processed, so purchaseArrangement runs at most once per instance, and never if it starts out
 * true.
 */
class RecordingPerformanceViewModel(application: Application, val battleSong: BattleSong?, private var wasPremiumPlayDeducted: Boolean, cameraPermissionsGranted: Boolean) :
    AndroidViewModel(application), LifecycleObserver {

    /**
     * Set by onPause and cleared by onResume, so the interruption check in onResume runs only
     * after a lifecycle pause and not on the first resume.
     */
    private var pausedByLifecycle = false
    /**
     * Holds the Song-building task from fetchRecordingSong so onCleared can cancel it; each call
     * replaces it.
     */
    private var currentTask: AsyncTask<*, *, *>? = null
    /**
     * Captured in startRecording before cleanupRecording runs, then passed with the Song to
     * goToPostRecordingEvent; null when the camera was not recording at that moment.
     */
    private var renderStats: VideoRenderStats? = null
    /**
     * pendingReset and pendingStart are set by requestReset and requestStart and become resetEvent
     * and startEvent only at the next ON_RESUME.
     */
    private var pendingReset = false
    private var pendingStart = false
    /**
     * Set when camera permission is granted; the next onCameraStateChanged clears it and calls
     * markReady, so that happens once per grant.
     */
    private var pendingPlayback = false
    /**
     * trackCarouselState compares its argument with these two labels; any other string is ignored.
     */
    val openCarouselLabel = "OPEN_CAROUSEL"
    val closeCarouselLabel = "CLOSE_CAROUSEL"
    /** Posted by trackCarouselState when the lens carousel opens or closes. */
    val openCarouselEvent = MutableLiveData<Event<Unit>>()
    val closeCarouselEvent = MutableLiveData<Event<Unit>>()
    /** The latest camera permission answer handed to onCameraPermissionResult. */
    val cameraPermissionGranted = MutableLiveData<Boolean>()
    private val recordingRepository = RecordingPerformanceRepository()
    /**
     * Mirrors modeToggle and changes only in toggleAudioMode; the initial true is the mode the
     * first AudioManager is built with.
     */
    var isAudioOn = true
        private set

    val isBattle = battleSong != null
    val recordingDoneEvent = MutableLiveData<Event<Unit>>()

    val lyricsViewModel: LyricsViewModel by lazy { LyricsViewModel(application) }
    /**
     * True from beginPlayback until startRecording or stopRecording, and still true while
     * stopPlayback has paused the take, which is how startPlayback knows to resume instead of
     * starting over.
     */
    val isRecording = MutableLiveData(false)

    /**
     * The callbacks read audioManager when invoked, not here; audioManager is initialised after
     * this property, so the offset callback must not run while the ViewModel is still being built.
     * A camera permission request is answered by posting startEvent.
     */
    val cameraManager = CameraManager(getApplication(), cameraPermissionsGranted, object : CameraContract {
        override fun getAudioRecordingProgressOffset(): Float {
            return audioManager.value!!.getPlaybackPosition()
        }

        override fun askForCameraPermissions() {
            postStartEvent()
        }
    })

    val cameraActive = MutableLiveData(false)

    /**
     * toggleAudioMode replaces the whole AudioManager, so callers must read .value each time
     * rather than keep a reference; each instance gets its own AudioContract.
     */
    val audioManager: MutableLiveData<AudioManager> = MutableLiveData(AudioManager(isAudioOn, isBattle, createAudioContract()))
    val playButtonState = MutableLiveData<PlayButtonState>()
    val isProcessing = MutableLiveData(false)
    val goToPostRecordingEvent = MutableLiveData<Event<GoToPostRecordingEventData>>()
    val exitDialogEvent = MutableLiveData<Event<ExitDialogData>>()
    val sweepInProgress = MutableLiveData(false)
    /**
     * Bars are visible exactly when the camera's recordingActive is false.
     */
    val audioBarsVisible: LiveData<Boolean> = cameraManager.recordingActive.map { !it }
    val showTooShort = MutableLiveData(false)
    val resetEvent = MutableLiveData<Event<Unit>>()
    val startEvent = MutableLiveData<Event<Unit>>()
    val lensApplied = MutableLiveData(false)
    val showPlayButton = MutableLiveData<Boolean>(true)
    val modeToggle = MutableLiveData(true)
    val showRecordButton = MutableLiveData(true)
    val modeChanged = MutableLiveData(false)
    val tutorialEvent = MutableLiveData<Event<Unit>>()
    val countdownVisible = MutableLiveData(false)
    val countdownOverlay = MutableLiveData(false)
    val progressIndex = MutableLiveData(0)

    /**
     * Runs before handler and hideCountdownTask are initialised, since they are declared below, so
     * no path here may use them; startCountdown(true) in a battle only toggles the audio mode.
     * Battles keep the stored audio-off setting and a non-zero value switches to audio off; solo
     * sessions reset it to 0.
     */
    init {
        postResetEvent()
        if (isBattle) {
            this.countdownVisible.value = true
            this.countdownOverlay.value = true
            if (PreferencesHelper.getAudioOffSetting() != 0) {
                startCountdown(true)
            }
        } else {
            PreferencesHelper.setAudioOffSetting(0, getApplication())
            val recordingCount = PreferencesHelper.getRecordingCount(getApplication())
            // Example: a first-ever recording (count 0) starts with audio off and the tutorial;
            // counts 1 to 4 show the countdown and overlay; 5 or more show neither.
            if (recordingCount == 0) {
                this.toggleAudioMode()
                this.tutorialEvent.value = Event(Unit)
            } else if (recordingCount > 0 && 5 > recordingCount) {
                this.countdownVisible.value = true
                this.countdownOverlay.value = true
            }
        }
    }

    /**
     * usingLenses is set on the shared Playing state before branching, so it also applies when a
     * paused take is resumed.
     */
    fun startPlayback(isLeadRecord: Boolean) {
        PlayButtonState.Playing.usingLenses = isLeadRecord
        // Resuming continues camera encoding at the audio offset and resumes audio without logging
        // a new song start.
        if (this.isRecording.isTrue()) {
            playButtonState.value = PlayButtonState.Playing
            requireNotNull(audioManager.value)
            cameraManager.startRecordingWithOffset()
            this.audioManager.value?.resumeRecording()
            return
        }
        // With audio off no playback starts here; a sweep state is shown instead, and
        // resumePlayback clears the sweep and begins playback.
        if (this.isAudioOn) {
            showTooShort.value = false
            playButtonState.postValue(PlayButtonState.Playing)
            beginPlayback()
        } else {
            val manager = audioManager.value!!
            // Example: a reverseVolume of 1.5 gives a 1500 ms sweep; any fraction of a millisecond
            // is dropped by toLong.
            val sweepDuration = (manager.reverseVolume * 1000.0f).toLong()
            sweepInProgress.value = true
            playButtonState.value = PlayButtonState.SweepInProgress(sweepDuration, isLeadRecord)
        }
    }

    /**
     * isRecording stays true here, so the next startPlayback resumes this take.
     */
    fun stopPlayback() {
        playButtonState.value = PlayButtonState.Idle
        // The camera keeps its preview and take and only stops encoding, so startPlayback can
        // continue the same take.
        cameraManager.startCameraPreview()
        this.audioManager.value?.pauseRecording()
    }

    fun resumePlayback() {
        sweepInProgress.postValue(false)
        playButtonState.postValue(PlayButtonState.Playing)
        beginPlayback()
    }

    fun onPauseTapped() {
        // During a sweep, pause only resets the audio take; sweepInProgress is cleared separately
        // by cancelSweep or resumePlayback.
        if (this.sweepInProgress.isTrue()) {
            this.audioManager.value?.resetRecording()
            return
        }
        if (isRecording.isTrue()) {
            this.stopPlayback()
        }
    }

    fun cancelSweep() {
        sweepInProgress.postValue(false)
    }

    /**
     * Despite the name, this finishes the current take: songEnded calls it, it stops camera and
     * audio, and it starts audio processing. A call while processing is already running is
     * ignored.
     */
    fun startRecording() {
        if (this.isProcessing.isTrue()) {
            return
        }
        // Example: a count of 5 becomes 6, and 6 stays 6, so the count never grows past 6.
        if (PreferencesHelper.getRecordingCount(getApplication()) <= 5) {
            PreferencesHelper.setRecordingCount(PreferencesHelper.getRecordingCount(getApplication()) + 1, getApplication())
        }
        // Read before cleanupRecording, because finishing the camera take may change
        // recordingActive.
        this.renderStats = if (this.isCameraStarted) cameraManager.getRenderStats() else null
        this.cleanupRecording()
        this.isRecording.postValue(false)
        this.playButtonState.value = PlayButtonState.Idle
        this.isProcessing.postValue(true)
        // Success continues in recordingCallback with the camera's confirmed video path; an error
        // shows the exit dialog with PREPARING; a too-short take shows the hint and discards the
        // take.
        this.audioManager.value?.processRecording(object : AudioRecordingProcessingListener {
            override fun onProcessed() {
                recordingCallback(cameraManager.confirmedRecordingPath)
            }

            override fun onError(eventValue: String) {
                trackRecordingError(eventValue)
                isProcessing.postValue(false)
                postExitDialog(false, ExitDialogErrorType.PREPARING)
            }

            override fun onRecordingTooShort() {
                trackRecordingError(AnalyticsHelper.tooShortStatus)
                isProcessing.postValue(false)
                showTooShort.postValue(true)
                stopRecording(true)
            }
        })
    }

    /**
     * Battles only flip the audio mode. Solo sessions first hide a visible countdown; with
     * startRecord false the mode flips and the countdown reappears, after 150 ms with overlay for
     * the first five recordings, otherwise at once without overlay and hidden again 1000 ms later.
     * With startRecord true the countdown is only hidden.
     */
    fun startCountdown(startRecord: Boolean) {
        if (this.isBattle) {
            this.toggleAudioMode()
        } else {
            if (this.countdownVisible.value == true) {
                this.hideCountdown()
            }
            if (!startRecord) {
                if (PreferencesHelper.getRecordingCount(getApplication()) < 5) {
                    this.handler.postDelayed({
                        toggleAudioMode()
                        countdownVisible.value = true
                        countdownOverlay.value = true
                    }, 150)
                } else {
                    this.toggleAudioMode()
                    // Cancels a hide already queued, so repeated calls restart the 1000 ms window
                    // instead of hiding early.
                    handler.removeCallbacks(this.hideCountdownTask)
                    this.countdownVisible.value = true
                    this.handler.postDelayed(this.hideCountdownTask, 1000)
                }
            }
        }
    }

    /**
     * Bound to the main looper, so the delayed countdown tasks set LiveData values on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A new AudioManager is built for the new mode rather than reconfiguring the old one; the mode
     * is then stored as 1 for audio off and 0 for audio on, the value init reads back for battles.
     */
    private fun toggleAudioMode() {
        modeToggle.value = !modeToggle.value!!
        this.isAudioOn = modeToggle.value!!
        audioManager.value = AudioManager(this.isAudioOn, this.isBattle, this.createAudioContract())
        this.audioManager.value?.resetRecording()
        modeChanged.value = true
        PreferencesHelper.setAudioOffSetting(if (!modeToggle.value!!) 1 else 0, getApplication())
    }

    /**
     * Kept as a single instance so removeCallbacks in startCountdown can cancel a pending hide.
     */
    private val hideCountdownTask = Runnable{
        hideCountdown()
    }

    fun hideCountdown() {
        this.countdownVisible.value = false
        this.countdownOverlay.value = false
    }

    /**
     * A null type becomes NONE. Resuming is offered only for INTERRUPTION when the audio manager
     * reports it is resumable, so PREPARING, for example, is never resumable.
     */
    private fun postExitDialog(userInitiated: Boolean, type: ExitDialogErrorType?) {
        val errorType = type ?: ExitDialogErrorType.NONE
        val manager = audioManager.value!!
        val resumable = (manager.isResumable()).isTrue() && errorType == ExitDialogErrorType.INTERRUPTION
        val data = ExitDialogData(userInitiated, errorType, resumable)
        exitDialogEvent.postValue(Event(data))
    }

    /**
     * Peeks, without consuming, at the last exit dialog's error type. INTERRUPTION or CLOSE_FROM_X
     * discards the take and stops the camera; any other type, or null when no dialog was posted,
     * keeps it.
     */
    fun completeRecording() {
        val manager = this.audioManager.value
        val recordedTime = manager?.getPlaybackPosition().toString()
        val battleId = this.battleSong?.parentPerformance?.performanceKey
        val sessionId = Util.getSessionId()
        val version = requireNotNull(audioManager.value?.arrangementVersion)
        val key = version.arrangement.key
        AutoRapAnalytics.logRecordingQuit(this.isBattle, this.isAudioOn, recordedTime, battleId, sessionId, key, this.battleSong?.parentPerformance?.songUid)
        val type: ExitDialogErrorType? = this.exitDialogEvent.value?.peekContent()?.exitDialogErrorType
        val discard = type == ExitDialogErrorType.INTERRUPTION || type == ExitDialogErrorType.CLOSE_FROM_X
        if (discard) {
            this.cameraManager.stopEvent.value = Event(Unit)
            this.cleanupRecording()
        }
        this.stopRecording(discard)
    }

    /**
     * Stops audio before leaving; leaveRecording then tells the camera not to save.
     */
    fun onSessionClosed() {
        this.audioManager.value?.stopRecording()
        this.leaveRecording()
    }

    fun setLensApplied(applied: Boolean) {
        this.lensApplied.value = applied
    }

    /**
     * Outside a take this does nothing; during one the take is paused and the INTERRUPTION dialog,
     * the only type that can be resumable, is posted.
     */
    fun onInterrupted() {
        if (this.isRecording.isTrue()) {
            this.stopPlayback()
            this.postExitDialog(false, ExitDialogErrorType.INTERRUPTION)
        }
    }

    /**
     * The camera is told to save exactly when discard is false; isRecording is set synchronously,
     * not posted.
     */
    private fun stopRecording(discard: Boolean) {
        cameraManager.handleSaveResult(!discard)
        this.audioManager.value?.resetRecording()
        this.isRecording.value = false
        this.playButtonState.value = PlayButtonState.Idle
    }

    /**
     * A new contract is made for every AudioManager: the song ending finishes the take through
     * startRecording, and a song error leaves the screen.
     */
    private fun createAudioContract(): AudioContract {
        return object : AudioContract {
            override fun songEnded() {
                startRecording()
            }

            override fun onCurrentSongError() {
                leaveRecording()
            }
        }
    }

    /**
     * logSongEnd runs first so it reads the playback position and camera state before camera and
     * audio are stopped.
     */
    private fun cleanupRecording() {
        this.logSongEnd()
        this.cameraManager.finishRecording()
        this.audioManager.value?.stopRecording()
    }

    /**
     * handleSaveResult(false) means leaving never keeps the camera result; recordingDoneEvent is
     * posted last.
     */
    private fun leaveRecording() {
        Crm.unmute()
        IntentForwardingActivity.endSession()
        this.cameraManager.handleSaveResult(false)
        this.recordingDoneEvent.value = Event(Unit)
    }

    /**
     * Runs even with no take in progress, setting the button to Idle and restarting the camera
     * preview.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        this.stopPlayback()
        this.pausedByLifecycle = true
    }

    /**
     * Deferred events are posted before the interruption check; a paused take raises the
     * INTERRUPTION dialog only if the camera is still recording.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (this.pendingReset) {
            this.pendingReset = false
            this.postResetEvent()
        }
        if (this.pendingStart) {
            this.pendingStart = false
            this.postStartEvent()
        }
        if (this.pausedByLifecycle) {
            this.pausedByLifecycle = false
            if (this.isRecording.isTrue() && this.isCameraStarted) {
                this.postExitDialog(false, ExitDialogErrorType.INTERRUPTION)
            }
        }
    }

    /**
     * The answer is published first; a denial leaves the recording, and a grant defers markReady
     * until the camera reports its state.
     */
    fun onCameraPermissionResult(granted: Boolean) {
        this.cameraPermissionGranted.value = granted
        if (!granted) {
            this.leaveRecording()
        } else {
            this.pendingPlayback = true
            this.postStartEvent()
        }
    }

    /**
     * The camera's permission flag is updated with enabled on every call, while markReady runs
     * only for the first call after a grant.
     */
    fun onCameraStateChanged(enabled: Boolean) {
        if (this.pendingPlayback) {
            this.pendingPlayback = false
            this.audioManager.value?.markReady()
        }
        this.cameraManager.setPermissionsGranted(enabled)
    }

    private fun postResetEvent() {
        this.resetEvent.value = Event(Unit)
    }

    private fun postStartEvent() {
        this.startEvent.value = Event(Unit)
    }

    fun requestReset() {
        this.pendingReset = true
    }

    fun requestStart() {
        this.pendingStart = true
    }

    /**
     * Called for a new take only, not a resume. isRecording is posted, so observers see true after
     * the current main-thread message; requireNotNull throws before camera paths are committed if
     * no audio manager exists.
     */
    private fun beginPlayback() {
        logSongStart()
        this.isRecording.postValue(true)
        requireNotNull(this.audioManager.value)
        cameraManager.commitPaths()
        this.audioManager.value?.startRecording()
    }

    /**
     * During a take the exit pauses it and goes through the dialog; otherwise the screen is left
     * at once.
     */
    fun handleExit(userInitiated: Boolean = false, exitDialogErrorType: ExitDialogErrorType) {
        if (this.isRecording.isTrue()) {
            this.stopPlayback()
            this.postExitDialog(userInitiated, exitDialogErrorType)
        } else {
            this.leaveRecording()
        }
    }

    /**
     * Runs in viewModelScope, so the lens handling is cancelled when the ViewModel is cleared.
     */
    fun handleLensResponse(lensResponse: LensesComponent.Repository.Result) {
        viewModelScope.launch {
            cameraManager.handleLensResponse(lensResponse)
        }
    }

    companion object
    /**
     * trackRecordingSubmit reports this lens's id only when it differs from "-0" and lensApplied
     * is true.
     */
    var lens: LensesComponent.Lens = EmptyLens()
    /**
     * Null for solo sessions, which have no battleSong.
     */
    private val performanceVideo: Boolean?
        get() = this.battleSong?.parentPerformance?.video

    private val songUid: String
        get() = Analytics.getSongUidForAnalytics(this.audioManager.value?.arrangementVersion)

    /**
     * True while the camera's recordingActive is true.
     */
    private val isCameraStarted: Boolean
        get() {
            return this.cameraManager.recordingActive.isTrue()
        }

    /**
     * Each branch logs with the current arrangement key, then posts its event; requireNotNull
     * throws before either if no arrangement version is loaded.
     */
    fun trackCarouselState(stateOfCarousel: String) {
        if (stateOfCarousel == this.openCarouselLabel) {
            val sessionId = Util.getSessionId()
            val version = requireNotNull(audioManager.value?.arrangementVersion)
            AutoRapAnalytics.logCarouselOpened(sessionId, this.isBattle, this.isAudioOn, version.arrangement.key)
            openCarouselEvent.value = Event(Unit)
        } else if (stateOfCarousel == this.closeCarouselLabel) {
            val sessionId = Util.getSessionId()
            val version = requireNotNull(audioManager.value?.arrangementVersion)
            AutoRapAnalytics.logCarouselClosed(sessionId, this.isBattle, this.isAudioOn, version.arrangement.key)
            closeCarouselEvent.value = Event(Unit)
        }
    }

    /**
     * Example: a lens with a real id but lensApplied false is logged with a null id. lensApplied
     * starts as false, so the !! holds unless null is set on it.
     */
    fun trackRecordingSubmit() {
        val hasLens = this.lens.id != "-0"

        val id: String? = if (hasLens && this.lensApplied.value!!) {
            this.lens.id
        } else null

        val key = this.battleSong?.parentPerformance?.performanceKey
        val sessionId = Util.getSessionId()
        val version = requireNotNull(audioManager.value?.arrangementVersion)
        val songId = version.arrangement.songId
        val arrangementVersion = requireNotNull(audioManager.value?.arrangementVersion)
        AutoRapAnalytics.logRecordingSubmit(key, sessionId, songId, this.isBattle, this.isAudioOn, arrangementVersion.arrangement.key, id)
    }

    /**
     * Called from beginPlayback at the start of each new take; performanceVideo is null for solo
     * takes.
     */
    private fun logSongStart() {
        val key = this.battleSong?.parentPerformance?.performanceKey
        val sessionId = Util.getSessionId()
        val songUid = this.songUid
        val version = requireNotNull(audioManager.value?.arrangementVersion)
        AutoRapAnalytics.logSongStart(
            this.isAudioOn,
            this.isBattle,
            false,
            key,
            sessionId,
            songUid,
            version.arrangement.key,
            this.performanceVideo,
            this.isCameraStarted,
            true
        )
    }

    /**
     * Called from cleanupRecording before camera and audio stop, so the position and camera state
     * belong to the finished take.
     */
    private fun logSongEnd() {
        val key = this.battleSong?.parentPerformance?.performanceKey
        val sessionId = Util.getSessionId()
        val songUid = this.songUid
        val recordedTime = this.audioManager.value?.getPlaybackPosition().toString()
        val version = requireNotNull(audioManager.value?.arrangementVersion)
        AutoRapAnalytics.logSongEnd(
            this.isAudioOn,
            this.isBattle,
            false,
            key,
            sessionId,
            songUid,
            recordedTime,
            version.arrangement.key,
            this.performanceVideo,
            this.isCameraStarted,
            true
        )
    }

    /**
     * Cancels the Song-building task if any, releases lenses and cancels any audio processing
     * still running.
     */
    override fun onCleared() {
        super.onCleared()
        this.currentTask?.cancel(true)
        this.cameraManager.releaseLenses()
        this.audioManager.value?.cancelProcessing()
    }

    /**
     * Used for processing errors and too-short takes, logging the error value with the playback
     * position reached.
     */
    private fun trackRecordingError(eventValue: String) {
        val recordedTime = this.audioManager.value?.getPlaybackPosition().toString()
        val sessionId = Util.getSessionId()
        val version = requireNotNull(audioManager.value?.arrangementVersion)
        AutoRapAnalytics.logRecordingError(this.isBattle, this.isAudioOn, eventValue, recordedTime, sessionId, version.arrangement.key)
    }

    /**
     * Runs after audio processing succeeds. The premium play is deducted only after the Song is
     * built, and isProcessing is cleared before the post-recording event is posted.
     */
    private fun recordingCallback(videoPath: String?) {
        fetchRecordingSong { song ->
            song.setLocalVideoFilePath(videoPath)
            if (!wasPremiumPlayDeducted) {
                wasPremiumPlayDeducted = true
                val version = audioManager.value?.arrangementVersion!!
                RecordingPerformanceRepository.purchaseArrangement(version, this.isBattle)
            }
            this.isProcessing.postValue(false)
            this.openPostRecording(song)
        }

    }

    /**
     * The first lambda builds and fills the Song, the second passes it to callback. Battles and
     * solo takes differ only in factory and ensemble value; duration falls back to 0 without a
     * song length. Temp files are moved before the local URL is taken from the song file, and a
     * preview path is set only when the camera confirmed one.
     */
    private fun fetchRecordingSong(callback: (song: Song) -> Unit) {
        currentTask = AsyncTaskGeneric(
            {
                val song: Song = if (this.isBattle) {
                    val currentSong = requireNotNull(audioManager.value?.arrangementVersion)
                    BattleSong.fromSongs(currentSong.arrangement.key, Analytics.Ensemble.BATTLE.value)
                } else {
                    val currentSong = requireNotNull(audioManager.value?.arrangementVersion)
                    Song.create(currentSong.arrangement.key, Analytics.Ensemble.SOLO.value)
                }
                song.setDuration(audioManager.value?.songLength?.toInt() ?: 0)
                val version = requireNotNull(audioManager.value?.arrangementVersion)
                song.setTitle(version.arrangement.getTitle())
                Song.moveTempFiles(getApplication(), song)
                song.setLocalUrl(Uri.fromFile(song.getSongFile(getApplication())).toString())
                cameraManager.confirmedPreviewPath?.let {
                    song.setLocalVideoPreviewFilePath(Uri.fromFile(File(it)).toString())
                }
                song
            },
            { song ->
                callback(song)
            }
        ).execute(*arrayOf<Void>())
    }

    /**
     * Keeps the camera result, then posts the Song with the render stats captured in
     * startRecording.
     */
    private fun openPostRecording(song: Song) {
        this.cameraManager.handleSaveResult(true)
        this.goToPostRecordingEvent.postValue(Event(GoToPostRecordingEventData(song, this.renderStats)))
    }
}
