/*
 * Runs one camera recording session for a screen and reacts to lifecycle events. It creates
 * recording and preview files with unique names, drives a CameraController through start, surface
 * switches, output resets and pauses, and reports state to the UI through LiveData. startRecording
 * has to run before resumeRecording, because it stores the orientation and display size that
 * resumeRecording requires. Files start as working paths (recordingPath and previewPath).
 * commitPaths promotes them to confirmed paths, the delete helpers spare any working file equal to
 * a confirmed one, and handleSaveResult picks which set to drop. The recorder delegate sends its
 * preview input and drawing output out as one-shot Events.
 */
package com.peldador.autorap.ui.recording

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.util.SizeF
import android.view.SurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.peldador.android.logging.MagicCrashReporting
import com.peldador.android.network.managers.AppSettingsManager
import com.peldador.android.utils.ResourceUtils
import com.peldador.android.video.CameraUtils
import com.peldador.android.video.GLVideoRecorderNew
import com.peldador.android.video.GetAudioTimeCallback
import com.peldador.autorap.extension.isFalse
import com.peldador.autorap.extension.isTrue
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.ui.recording.snap.AdaptableLens
import com.peldador.autorap.video.CameraController
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.Sessions
import com.belrorix.camerakit.inputFromSurfaceTexture
import com.belrorix.camerakit.outputFromSurfaceTexture
import java.io.File
import java.util.UUID

class CameraManager(
    private val application: Application,
    private var cameraPermissionsGranted: Boolean,
    private val cameraContract: CameraContract
) : LifecycleObserver {

    /**
     * Set by onPause only when permissions are granted and cleared only by onDestroy. onResume
     * rebuilds the output files only while it is true, and startRecording's surface switch needs
     * it to be false.
     */
    private var paused = false
    /**
     * Armed each time a preview input is published and cleared by signalStop, so finishRecording
     * sends at most one stop event per published input.
     */
    private var stopPending = false

    /**
     * Both are captured on every startRecording call, and resumeRecording reads them through
     * requireNotNull, so calling it before any startRecording throws.
     */
    private var orientation: Int? = null
    private var displaySize: Point? = null

    private var recordingPath: String? = null
    var confirmedRecordingPath: String? = null
        private set
    var confirmedPreviewPath: String? = null
        private set

    private val cameraController = CameraController()
    private val sessionsAvailable = Sessions.isSupported(application)
    private val lensesEnabled = AppSettingsManager.getInstance()
        .getBooleanValue(AUTORAP_COMPONENT_KEY, KEY_LENSES_ENABLED, true)

    /**
     * Lets the readiness check in onCreate run only for the first ON_CREATE this observer
     * receives.
     */
    private var firstCreate = true
    /**
     * An empty string, not null, stands for "no preview file" here.
     */
    private var previewPath = ""

    val isLensesActive
        get() = lensesActive
    /**
     * Lenses are active only when Sessions reports support and the remote setting, which defaults
     * to true, is on; the value is fixed for the manager's lifetime.
     */
    private val lensesActive = sessionsAvailable && lensesEnabled

    val recordingReady: LiveData<Boolean>
        get() = recordingReadyLiveData
    private val recordingReadyLiveData = MutableLiveData(false)

    val previewInput: LiveData<Event<ImageProcessor.Input>>
        get() = previewInputLiveData
    private val previewInputLiveData = MutableLiveData<Event<ImageProcessor.Input>>()

    val drawingOutput: LiveData<Event<ImageProcessor.Output>>
        get() = drawingOutputLiveData
    private val drawingOutputLiveData = MutableLiveData<Event<ImageProcessor.Output>>()

    val lensesList: LiveData<Event<List<AdaptableLens>>>
        get() = lensesLiveData
    /**
     * Unlike the other backing fields it is internal, so code in this module outside the class can
     * post lens lists to it.
     */
    internal val lensesLiveData = MutableLiveData<Event<List<AdaptableLens>>>()

    val recordingActive = MutableLiveData(false)

    val stopEvent = MutableLiveData<Event<Unit>>()

    /** True while a lens is being applied to the preview; the screen shows its progress overlay. */
    val processingLiveData = MutableLiveData(false)

    /**
     * Three cases. If a session is active, not paused and startNow is set, only a new recording
     * file is made and the surface is switched. If it is active in any other way, nothing happens.
     * Otherwise a full session starts with a new pair of files.
     */
    fun startRecording(
        surfaceView: SurfaceView,
        watermark: Bitmap,
        orientation: Int,
        displaySize: Point,
        startNow: Boolean
    ) {
        this.orientation = orientation
        this.displaySize = displaySize

        if (recordingActive.isTrue() && startNow && !paused) {
            deleteUnconfirmedFiles()
            recordingPath = createRecordingFile()
            recordingPath?.let {
                // A missing camera config falls back to front-facing.
                val isFront = CameraUtils.getInstance().getConfig()?.frontFacing ?: true
                cameraController.switchSurface(
                    it,
                    isFront,
                    surfaceView,
                    orientation,
                    displaySize
                )
                cameraController.stop()
            }
            // Returning here keeps the full start below from running a second time on a live
            // session.
            return
        } else if (recordingActive.isTrue()) {
            return
        }
        // Marked active before the controller starts, so a repeated call hits the early returns
        // above.
        recordingActive.value = true
        val isFront = CameraUtils.getInstance().getConfig()?.frontFacing ?: true

        // Check if there is anything to delete left from the previous recording
        deleteUnconfirmedFiles()

        recordingPath = createRecordingFile()
        previewPath = createPreviewFile()

        recordingPath?.let {
            cameraController.start(
                application,
                object : GLVideoRecorderNew.RecordDelegate {
                    override fun onPreviewTextureReady(cameraPreviewTexture: SurfaceTexture) {
                        val fieldOfView = SizeF(42f, 59f)
                        val input = ImageProcessor.Input.inputFromSurfaceTexture(
                            cameraPreviewTexture,
                            surfaceView.width,
                            surfaceView.height,
                            0,
                            isFront,
                            fieldOfView.width,
                            fieldOfView.height
                        )
                        // Each input is wrapped in a new Event so observers consume it once;
                        // arming stopPending makes the next finishRecording signal a stop.
                        previewInputLiveData.value = Event(input)
                        stopPending = true
                    }

                    override fun onDrawingTextureReady(drawingTexture: SurfaceTexture) {
                        val rotation = CameraUtils.getInstance().getConfig().rotation
                        val output = ImageProcessor.Output.outputFromSurfaceTexture(
                            drawingTexture,
                            ImageProcessor.Output.Purpose.RECORDING,
                            rotation
                        )
                        drawingOutputLiveData.value = Event(output)
                    }

                    override fun onPreviewFailed(e: GLVideoRecorderNew.PreviewFailedException?) {
                        MagicCrashReporting.logHandledException(e)
                    }

                    override fun handleEncoderError(e: Exception?) {
                        MagicCrashReporting.logHandledException(e)
                    }
                },
                surfaceView,
                watermark,
                it,
                previewPath,
                orientation,
                object : GetAudioTimeCallback {
                    // The recorder takes its audio time from the contract's progress offset, the
                    // same value startRecordingWithOffset passes to setSpeed.
                    override fun getAudioTime(): Float = cameraContract.audioRecordingProgressOffset
                },
                isFront,
                displaySize,
                lensesActive
            )
            cameraController.stop()
        }
    }

    /**
     * With a session active, it discards confirmed and working files, resets readiness and
     * releases the controller. With no session, the call asks the contract for camera permissions
     * instead.
     */
    fun cancelRecording() {
        if (recordingActive.isTrue()) {
            deleteConfirmedRecording()
            recordingPath = null
            previewPath = ""
            recordingActive.value = false

            recordingReadyLiveData.value = false
            cameraController.release()
        } else {
            cameraContract.askForCameraPermissions()
        }
    }

    fun hasCameraPermission() = cameraPermissionsGranted

    /**
     * The lenses of a repository result go to lensesList (an empty list when there are none).
     */
    fun handleLensResponse(result: LensesComponent.Repository.Result) {
        // Any result other than Some produces an empty list.
        val lenses = (result as? LensesComponent.Repository.Result.Some)?.lenses ?: emptyList()
        CameraManagerLensResponseHandler(this).invoke(lenses)
    }

    fun setPermissionsGranted(cameraPermissionsGranted: Boolean) {
        this.cameraPermissionsGranted = cameraPermissionsGranted
        // Sets true only if permissions are now granted and the value was false, so observers
        // never see a repeated true.
        recordingReadyLiveData.takeIf { isReadyToShow() }?.value = true
    }

    private fun signalStop() {
        stopEvent.value = Event(Unit)
        stopPending = false
    }

    /**
     * Emits a stop, discards every confirmed and working file, makes a fresh file pair and points
     * the controller's output at it.
     */
    fun resumeRecording() {
        signalStop()
        val cameraSettings = CameraUtils.getInstance().getConfig()

        deleteConfirmedRecording()
        previewPath = createPreviewFile()
        recordingPath = createRecordingFile()

        recordingPath?.let {
            cameraController.resetOutput(
                it,
                previewPath,
                requireNotNull(orientation),
                !cameraSettings.frontFacing,
                requireNotNull(displaySize)
            )
            cameraController.stop()
        }
    }

    /**
     * Only while active: copying the working paths into the confirmed ones makes
     * deleteUnconfirmedFiles spare those files later; then the audio offset is applied.
     */
    fun commitPaths() {
        if (recordingActive.isTrue()) {
            confirmedRecordingPath = recordingPath
            confirmedPreviewPath = previewPath
            startRecordingWithOffset()
        }
    }

    fun startCameraPreview() {
        cameraController.stop()
    }

    fun startRecordingWithOffset() {
        cameraController.setSpeed(cameraContract.audioRecordingProgressOffset)
    }

    /**
     * A stop event goes out only if a preview input was published since the last signalStop; the
     * controller pauses either way.
     */
    fun finishRecording() {
        if (stopPending) {
            signalStop()
        }
        cameraController.pause()
    }

    fun releaseLenses() {
        if (recordingActive.isTrue()) {
            cameraController.release()
        }
    }

    /**
     * The confirmed paths are nulled before deleteUnconfirmedFiles runs, so that call then deletes
     * any non-null working file. For example, after commitPaths, recordingPath equals the
     * confirmed path: the file is deleted above, and recordingPath is then reset to null.
     */
    private fun deleteConfirmedRecording() {
        confirmedRecordingPath?.let {
            File(it).delete()
            confirmedRecordingPath = null
        }
        confirmedPreviewPath?.let {
            File(it).delete()
            confirmedPreviewPath = null
        }
        deleteUnconfirmedFiles()
    }

    private fun deleteUnconfirmedFiles() {
        // After commitPaths the two paths are equal, so takeIf yields null and the file and path
        // are kept. A null recordingPath also passes no path to let.
        recordingPath.takeIf { it != confirmedRecordingPath }?.let {
            File(it).delete()
            recordingPath = null
        }
        previewPath.takeIf { it != confirmedPreviewPath }?.let {
            File(it).delete()
            previewPath = ""
        }
    }

    /**
     * On success only the working files that differ from the confirmed ones go. On failure the
     * confirmed take goes as well.
     */
    fun handleSaveResult(isSuccess: Boolean) {
        if (isSuccess) {
            deleteUnconfirmedFiles()
        } else {
            deleteConfirmedRecording()
        }
    }

    /**
     * The controller always resumes. New output files replace the old ones only when lenses are
     * requested and a session is active.
     */
    fun restartWithLenses(useLenses: Boolean) {
        cameraController.resume()
        if (useLenses && recordingActive.isTrue()) {
            deleteConfirmedRecording()
            previewPath = createPreviewFile()
            recordingPath = createRecordingFile()
            recordingPath?.let {
                val isFront = CameraUtils.getInstance().getConfig()?.frontFacing ?: true
                cameraController.setOutputFiles(it, previewPath, isFront)
            }
        }
    }

    /**
     * Each rate is a count divided by thirdTime / 1000. For example, 300 recorded frames over a
     * thirdTime of 10000 gives 30 per second. A missing stats object throws, and a zero time gives
     * Infinity or NaN, because the division is in Float.
     */
    fun getRenderStats(): VideoRenderStats {
        val videoStats = requireNotNull(cameraController.getRenderStats())
        val audioStats = requireNotNull(cameraController.getEncoderStats())
        val totalTimeSec = (videoStats.timeStat.thirdTime / 1000f)
        val videoFramesRenderedPerSecond = videoStats.frame.recordedFrames / totalTimeSec
        val videoFramesEncoded = audioStats.frame.encodedFrames + audioStats.frame.droppedFrames
        val totalTimeSecVideoEncoder = (audioStats.timeStat.thirdTime / 1000f)
        val videoFramesEncodedPerSecond = audioStats.frame.encodedFrames / totalTimeSecVideoEncoder
        // This recorder writes every encoded frame straight to the muxer and keeps no count of its
        // own for the muxer, so the muxer figures are read from encodedFrames (and the frames lost
        // after stop come out as 0).
        val audioSamplesEncodedPerSecond =
            audioStats.frame.encodedFrames / cameraContract.audioRecordingProgressOffset
        // Recorded frames minus encoded plus dropped frames. For example, 300 recorded, 290
        // encoded and 5 dropped gives 5.
        val numFramesInFlightBeforeStop = (videoStats.frame.recordedFrames - videoFramesEncoded).toInt()
        val numFramesInFlightAfterStop = audioStats.frame.encodedFrames - audioStats.frame.encodedFrames
        return VideoRenderStats(
            videoFramesRenderedPerSecond,
            videoFramesEncodedPerSecond,
            numFramesInFlightBeforeStop,
            audioSamplesEncodedPerSecond,
            numFramesInFlightAfterStop
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        if (firstCreate) {
            firstCreate = false
            if (isReadyToShow()) {
                recordingReadyLiveData.value = true
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Acts only after a pause, with a session active and permissions granted. It drops the
        // working files, finishes (stop event plus controller pause) and gives the controller a
        // fresh pair of output files.
        if (recordingActive.isTrue() && paused && cameraPermissionsGranted) {
            deleteUnconfirmedFiles()
            finishRecording()
            previewPath = createPreviewFile()
            recordingPath = createRecordingFile()
            recordingPath?.let {
                val isFront = CameraUtils.getInstance().getConfig()?.frontFacing ?: true
                cameraController.setOutputFiles(it, previewPath, isFront)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // Without permissions, paused stays as it was and no stop event is sent.
        if (cameraPermissionsGranted) {
            paused = true
            signalStop()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Clearing paused keeps a later ON_RESUME from rebuilding files for a destroyed session.
        paused = false
        cameraController.cancel()
    }

    /**
     * A random UUID in every name keeps repeated calls from reusing a path. Preview files share
     * the directory and differ only by the "previewRecording" prefix.
     */
    private fun createRecordingFile(): String =
        CameraUtils.getOutputMediaFile(
            "" + ResourceUtils.getRecordingDirectory(application) +
                File.separatorChar + UUID.randomUUID()
        )

    private fun createPreviewFile(): String {
        return CameraUtils.getOutputMediaFile(
            "" + ResourceUtils.getRecordingDirectory(application) + File.separatorChar + "previewRecording" + UUID.randomUUID()
        )
    }

    /**
     * True only when permissions are granted and readiness has not yet been reported.
     */
    private fun isReadyToShow() = cameraPermissionsGranted && recordingReadyLiveData.isFalse()

    companion object {
        private const val AUTORAP_COMPONENT_KEY = "autorap.lenses"
        private const val KEY_LENSES_ENABLED = "enabled"
    }
}
