/*
 * Backs the screen shown after a recording. It holds the finished Song, publishes player state and
 * signal values as LiveData for the UI to observe, and drives share, save, discard and upload. The
 * init block picks join or create mode depending on whether a BattleSong was passed, and fills the
 * left and right handles. upload() chooses or builds the final Song, copies the audio and video
 * off the main thread, and then createPerformance() hands the song to PerformanceCreator, whose
 * listener callbacks post results back through LiveData. As a LifecycleObserver it pauses playback
 * when the observed lifecycle reaches ON_PAUSE, unless a remap is running.
 */
package com.peldador.autorap.postrecording

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Log
import com.peldador.android.network.api.PerformancesAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.NdkSoundManager
import com.peldador.autorap.Song
import com.peldador.autorap.SongDbHelper
import com.peldador.autorap.Util
import com.peldador.autorap.extension.isFalse
import com.peldador.autorap.extension.isTrue
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.ui.recording.VideoRenderStats
import com.peldador.autorap.utils.AutoRapAnalytics
import com.peldador.autorap.utils.BattleSong
import com.peldador.autorap.utils.PerformanceCreator
import com.peldador.autorap.utils.SharingUtils
import com.peldador.autorap.video.remapper.VideoRemappingController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File

private val TAG: String = PostRecordingViewModel::class.java.simpleName

class PostRecordingViewModel(
        application: Application,
        private val song: Song,
        val battleSong: BattleSong?,
        private var talkMode: Boolean,
        private val videoRenderStats: VideoRenderStats?,
        private val lensId: String?
) : AndroidViewModel(application),
        LifecycleObserver {

    val playerState = MutableLiveData(PlayerState.PAUSED)
    val position = MutableLiveData(0L)
    val progress = MutableLiveData(0)
    val isUploading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isTalkMode get() = talkMode
    /**
     * Scales song.duration by 1000 and truncates it to Int, so a duration of 12 gives 12000.
     */
    val duration: Int get() = (song.duration * 1000L).toInt()
    val videoPath: String? get() = song.localVideoPreviewFilePath
    val audioPath: String? get() = song.localUrl
    /**
     * upload() writes the user-entered title into albumArtPath, so after an upload this returns
     * that title.
     */
    val songId: String? get() = song.albumArtPath
    val isJoin = MutableLiveData(false)
    val isCreateMode: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts true, and init only ever sets it true, so upload() takes the battle branch only after
     * something outside this class writes false.
     */
    val isSoloSong = MutableLiveData(true)
    val isPublic = MutableLiveData(true)

    /**
     * Captured once from song.title at construction; setSongTitle falls back to it when the user
     * clears the field.
     */
    private val defaultTitle: String?

    var title: String? = null

    private val scheme: String = "https"
    private var leftHandle: String? = null
    private var rightHandle: String? = null

    /**
     * The view model only sets these signals for the UI and never reads them back itself.
     */
    val playEvent = MutableLiveData<Event<Unit>>()
    val pauseEvent = MutableLiveData<Event<Unit>>()
    val songSaved = MutableLiveData<Event<Song>>()
    val shareSong = MutableLiveData<Event<Song>>()
    val uploadError = MutableLiveData<Event<UploadError>>()
    val exitDialog = MutableLiveData<Event<ExitDialogType>>()
    val saveSongEvent = MutableLiveData<Event<Unit>>()
    val discardEvent = MutableLiveData<Event<Unit>>()
    val battleReplyEvent = MutableLiveData<Event<BattleSong>>()
    val remapDone = MutableLiveData<Event<Unit>>(null)
    /**
     * Has no value until the first remap, so pause() compares it with != true rather than reading
     * it as a Boolean.
     */
    val isRemapping = MutableLiveData<Boolean>()

    /**
     * Handles any throwable from the remap coroutine, including a null vrdJsonPath hitting !!. It
     * clears isRemapping so pause() works again, and shows the error exit dialog.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "Failed to remap video!", throwable)
        isRemapping.postValue(false)
        exitDialog.value = Event(ExitDialogType.ERROR)
    }

    init {
        defaultTitle = song.title
        if (battleSong != null) {
            isJoin.value = true
            isCreateMode.value = false
            isSoloSong.value = true

            // Sets the handles by side: the current user is on the left for their own battle and
            // on the right otherwise.
            battleSong?.let {
                if (it.isUsersBattle) {
                    leftHandle = UserManager.getInstance().handle
                    rightHandle = it.opponent?.handle
                } else {
                    // opponent is on left
                    leftHandle = it.opponent?.handle
                    rightHandle = UserManager.getInstance().handle
                }
            }
            // Set during construction, so the value is already waiting when the first observer
            // attaches.
            battleReplyEvent.value = Event(battleSong)
        } else {
            isJoin.value = false
            isCreateMode.value = true
        }
    }

    /**
     * Does nothing when there is no preview path. Otherwise the remapped path returned by
     * remapVideo replaces localVideoPreviewFilePath, so videoPath and upload() then use the
     * remapped file.
     */
    fun startPreviewVideoRemapping() {
        if (song.localVideoPreviewFilePath != null) {
            isRemapping.postValue(true)
            viewModelScope.launch(exceptionHandler) {
                song.localVideoPreviewFilePath = async(Dispatchers.Default) {
                    // Runs the remap on Dispatchers.Default and suspends until it finishes.
                    VideoRemappingController(videoPath!!).remapVideo(NdkSoundManager.getInstance().vrdJsonPath!!, true, true)
                }.await()
                // Reached only when the remap succeeded; on failure the exception handler resets
                // isRemapping instead.
                remapDone.postValue(Event(Unit))
                isRemapping.postValue(false)
            }
        }
    }


    fun play() {
        playerState.value = PlayerState.PLAYING
        playEvent.value = Event(Unit)
    }

    fun pause() {
        // Ignored while a remap is running, so an ON_PAUSE event in that window leaves the player
        // state unchanged.
        if (isRemapping.value != true) {
            playerState.value = PlayerState.PAUSED
            pauseEvent.value = Event(Unit)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        pause()
    }

    fun share() {
        shareSong.value = Event(song)
    }

    /**
     * Stops playback before showing the exit dialog, so the dialog never appears over a playing
     * preview.
     */
    fun exit() {
        when (playerState.value) {
            PlayerState.PLAYING -> pause()
            else -> {}
        }
        exitDialog.value = Event(ExitDialogType.SUCCESS)
    }

    fun save() {
        deleteTempFiles()
        saveSongEvent.value = Event(Unit)
    }

    fun discard() {
        deleteTempFiles()
        discardEvent.value = Event(Unit)
    }

    /**
     * Parses the stored URI strings to plain paths before deleting. It removes the song's recorded
     * video and audio, the shared processed and input files, and the song's original recording and
     * song file.
     */
    private fun deleteTempFiles() {
        song.localVideoFilePath?.let {
            File(Uri.parse(it).path).delete()
        }
        song.localUrl?.let {
            File(Uri.parse(it).path).delete()
        }
        Song.getProcessedFile(getApplication()).delete()
        Song.getInputFile(getApplication()).delete()
        song.getOriginalRecordingFile(getApplication()).delete()
        song.getSongFile(getApplication()).delete()
    }

    fun upload() {
        // When isSoloSong.isFalse is true, a new BattleSong is built from song.arrKey and given
        // the temp files and fields. Otherwise song itself gets the title and is inserted into the
        // song database.
        val finalSong: Song = when (isSoloSong.isFalse()) {
            true -> {
                BattleSong.fromSongs(song.arrKey, Analytics.Ensemble.BATTLE.value).apply {
                    Song.moveTempFiles(getApplication(), this)
                    duration = song.duration
                    title = song.title
                    localUrl = song.localUrl
                    fileName = song.fileName
                    localVideoFilePath = song.localVideoFilePath
                    // A non-null user title goes into albumArtPath. song.title itself comes from
                    // setSongTitle.
                    this@PostRecordingViewModel.title?.let {
                        albumArtPath = it
                    }
                }
            }
            else -> {
                song.apply {
                    this@PostRecordingViewModel.title?.let {
                        albumArtPath = it
                    }
                    SongDbHelper.getInstance(getApplication()).insertSong(this)
                }
            }
        }

        // Both paths are read from the original song, not finalSong, and captured before the
        // background block runs. A null localUrl throws here, before isUploading is set.
        val audioPath = song.localUrl!!
        val videoPath = song.localVideoPreviewFilePath
        val finalFunction = { createPerformance(finalSong) }
        isUploading.postValue(true)
        // copy the recorded audio and video to internal storage, then create the performance
        MagicNetwork.runInBackground {
            // Returns a pair: the first path receives the audio and the second the video. The
            // video copy is skipped when there is no preview.
            val filenames = SharingUtils.getShareFilePaths(getApplication())
            Util.copyFileByPath(Uri.parse(audioPath).path, filenames.first)
            if (videoPath != null) {
                Util.copyFileByPath(Uri.parse(videoPath).path, filenames.second)
            }

            // Runs on the background thread after both copies finish, which is why the listener
            // callbacks below use postValue.
            finalFunction.invoke()
        }
    }

    /**
     * Despite its name, returns true when the song has no video file path (null or empty).
     * onPerfCreateDone uses it to log render stats only for video recordings.
     */
    fun isTitleEmpty(): Boolean {
        return TextUtils.isEmpty(song.localVideoFilePath)
    }

    fun updateProgress(newProgress: Int, newPosition: Long) {
        position.value = newPosition
        progress.value = newProgress
    }

    fun setSongTitle(songTitle: CharSequence) {
        // An empty entry restores the title from construction. For example, "" sets the title back
        // to defaultTitle, while "Intro" sets "Intro".
        song.title = (if (songTitle.isEmpty()) {
            defaultTitle
        } else {
            songTitle.toString()
        })
    }

    fun getLeftHandle(): String? {
        return leftHandle
    }

    fun getRightHandle(): String? {
        return rightHandle
    }

    private fun createPerformance(song: Song) {
        // Copies the video path onto the battle so that it travels with the upload. The upload
        // type is JOIN when isJoin is true and CREATE otherwise.
        battleSong?.localVideoFilePath = song.localVideoFilePath
        val performanceCreator = PerformanceCreator
        val uploadType = if (isJoin.isTrue()) PerformancesAPI.UploadType.JOIN else PerformancesAPI.UploadType.CREATE
        performanceCreator.uploadPerformance(song, battleSong, uploadType,
                isPublic.isFalse(), isTalkMode, object : PerformanceCreator.PerformanceCreateListener {

            override fun onPerfCreateStarted(arrayList: java.util.ArrayList<PerformanceManager.PerformanceResourceInfo>) {
                Log.d(TAG, "onPerfCreateStarted: resourceInfos: $arrayList")
                isUploading.postValue(true)
            }

            // Posts songSaved with the song that was uploaded, logs join analytics only for joins,
            // and clears isUploading last.
            override fun onPerfCreateDone(performanceV2: PerformanceV2) {
                Log.d(TAG, "onPerfCreateDone: performance: $performanceV2")
                if (!isTitleEmpty()) {
                    trackPerformance(performanceV2)
                }
                songSaved.postValue(Event(song))
                if (isJoin.isTrue()) {
                    AutoRapAnalytics.logPerfJoinCreate(performanceV2.performanceKey, Util.getAudioRoute(), performanceV2.songUid, Song.modeName(isTalkMode), performanceV2.ensembleType, song.localVideoFilePath != null, performanceV2.analyticsValue())
                }
                isUploading.postValue(false)
            }

            // Each failure callback maps to its own UploadError value and clears isUploading, so
            // the UI can leave its uploading state.
            override fun onPreuploadFailed(networkResponse: NetworkResponse) {
                Log.e(TAG, "onPreuploadFailed: networkResponse: $networkResponse")
                uploadError.postValue(Event(UploadError.PREUPLOAD_FAILED))
                isUploading.postValue(false)
            }

            override fun onPerfCreateFailed(networkResponse: NetworkResponse) {
                Log.e(TAG, "onPerfCreateFailed: networkResponse: $networkResponse")
                uploadError.postValue(Event(UploadError.PERF_CREATE_FAILED))
                isUploading.postValue(false)
            }

            override fun onMetaDataCreateFailed(e: java.lang.Exception) {
                Log.e(TAG, "onMetaDataCreateFailed: with exception: $e")
                uploadError.postValue(Event(UploadError.META_CREATE_FAILED))
                isUploading.postValue(false)
            }
        }, lensId)
    }

    private fun trackPerformance(v: PerformanceV2) {
        // Throws IllegalArgumentException when no render stats were supplied. It is reached only
        // when the song has a video file path.
        requireNotNull(videoRenderStats).let {
            Analytics.logVideoRenderStats(v.performanceKey, it.cameraFps, it.encoderFps, it.encoderFramesDropped, it.muxerFps, it.muxerFramesDropped)
        }
    }

}
