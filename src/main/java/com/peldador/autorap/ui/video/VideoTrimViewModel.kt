/*
 * Trims a source video to a section of fixed length that starts at the position chosen on a
 * thumbnail strip, optionally combined with a separate audio file, and reports the outcome through
 * LiveData. onSeekCompleted records the section start. trimAndShare reads that start on the IO
 * dispatcher, writes to one fixed output path in the cache directory, and then publishes the
 * loading and result values on the main thread. A new trimAndShare call cancels the previous job.
 * deleteSharingFiles clears the trimmed output, the share files and any preview recordings.
 */
package com.peldador.autorap.ui.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.peldador.android.logging.Log
import com.peldador.android.utils.ResourceUtils
import com.peldador.android.video.VideoUtils
import com.peldador.autorap.customviews.ThumbnailsView
import com.peldador.autorap.utils.SharingUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VideoTrimViewModel(appContext: Application) : AndroidViewModel(appContext), LifecycleObserver,
        ThumbnailsView.SeekListener {

    // Properties
    private var playbackPosition = 0L
    private var trimJob: Job? = null
    private val recordingsDir = ResourceUtils.getRecordingDirectory(appContext).absolutePath
    private val cacheDir = ResourceUtils.getCacheDirectory(appContext).absolutePath
    private val singVideoDir =
            cacheDir + File.separatorChar + "sing_video" + File.separatorChar
    /**
     * Because the file name is fixed, each trim overwrites the last one. The activity hands this
     * path back to its caller.
     */
    val trimmedVideoPath = singVideoDir + "trimmedVideo.mp4"
    // Observables
    val resultLiveData = MutableLiveData(VideoTrimResult.NOT_AVAILABLE)
    val loadingLiveData = MutableLiveData(false)

    fun trimAndShare(videoPath: String, audioPath: String?, durationMs: Long) {
        loadingLiveData.value = true
        // Cancelling the earlier job stops it from posting a stale result after its await.
        trimJob?.cancel()
        trimJob = viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                val videoFile = File(videoPath)
                val trimmedVideo = File(trimmedVideoPath)
                // The sing_video directory is created if needed, and any old output is removed, so
                // the trim writes a fresh file.
                trimmedVideo.parentFile?.mkdirs()
                if (trimmedVideo.exists()) {
                    trimmedVideo.delete()
                }
                try {
                    if (audioPath == null) {
                        // The start and the duration are both multiplied by MS_PER_SECOND before
                        // the call. For example, a start of 2500 and a duration of 10000 become
                        // 2500000 and 10000000.
                        VideoUtils.trimVideo(
                            videoFile.absolutePath,
                            trimmedVideo.absolutePath,
                            playbackPosition * MS_PER_SECOND,
                            durationMs * MS_PER_SECOND,
                            false
                        )
                        VideoTrimResult.SUCCESS
                    } else {
                        val audioFile = File(audioPath)
                        var offset = playbackPosition * MS_PER_SECOND
                        // A non-zero start offset is adjusted against the source video
                        if (offset > 0) {
                            // A zero start is passed through unadjusted. The adjusted value is
                            // then given in both offset arguments of trimVideoWithAudio.
                            offset = VideoUtils.adjustStartTime(videoFile.absolutePath, offset)
                        }
                        VideoUtils.trimVideoWithAudio(
                            videoFile.absolutePath,
                            audioFile.absolutePath,
                            trimmedVideo.absolutePath,
                            offset,
                            offset,
                            durationMs * MS_PER_SECOND
                        )
                        VideoTrimResult.SUCCESS
                    }
                } catch (e: IOException) {
                    Log.d(TAG, "Error occurred while trimming video", e)
                    VideoTrimResult.ERROR
                }
            }.await()
            // After await the coroutine is back on viewModelScope's main dispatcher, so setting
            // the values directly is allowed.
            loadingLiveData.value = false
            resultLiveData.value = result
        }
    }

    /**
     * Cancelling clears the loading flag but leaves resultLiveData unchanged, so the activity
     * stays open.
     */
    fun cancelTrim() {
        trimJob?.cancel()
        loadingLiveData.value = false
    }

    fun deleteSharingFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            File(trimmedVideoPath).delete()
            // getShareFilePaths returns a pair, and both files in it are deleted.
            SharingUtils.getShareFilePaths(getApplication<Application>()).let {
                File(it.first).delete()
                File(it.second).delete()
            }
            // This removes files in the recordings directory whose names contain
            // "previewRecording".
            deleteFilesByName { it.contains("previewRecording") }
        }
    }

    // SeekListener methods
    override fun onSeekCompleted(sectionStart: Long, sectionEnd: Long) {
        // sectionEnd is ignored, because the trim length comes from the durationMs passed to
        // trimAndShare.
        playbackPosition = sectionStart
    }

    private fun deleteFilesByName(filterByFileName: (String) -> Boolean) {
        // listFiles returns null when the directory is missing or cannot be read, and the safe
        // call then skips deletion.
        File(recordingsDir).listFiles { _, fileName ->
            filterByFileName(fileName)
        }?.forEach {
            it.delete()
        }
    }

    companion object {

        private const val TAG = "VideoTrimViewModel"
        private const val MS_PER_SECOND = 1000L
    }

}
