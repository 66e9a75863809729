/*
 * Plays media through an SMF pipeline built from file paths or content URIs. setMediaSource
 * records the request and tears down any previous pipeline, then either builds at once (audio
 * only, or a GL context already exists) or stores the video build in a runnable that
 * onSurfaceChanged runs once a GL context is set up. setupPipeline builds on Dispatchers.Default
 * and posts the build error, or null on success, to the LiveData. On the main thread it installs
 * the pipeline only if no newer request or release has bumped buildGeneration, then applies the
 * remembered play or pause intent. Transport calls record intent in playWhenReady and touch the
 * pipeline only while isReady is true; the statistics getters return zero-like defaults until
 * then.
 */
package com.peldador.smf

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.util.Log
import android.view.SurfaceHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmfMediaPlayerImpl(
        private val applicationContext: Context,
        private val initializerCoroutineScope: CoroutineScope,
        private val smf: Smf,
        private val audioSystemConfig: AudioSystemConfig,
): SmfMediaPlayer, SmfMediaPlayerWithAdvancedSeeking {
    companion object {
        const val TAG = "SmfMediaPlayerImpl"
        private const val GL_CONTEXT_ID_UNINITIALISED = -1
        // Audio
        private const val AUDIO_RENDERER_NAME = "AudioRenderer"

        // Video
        private const val VIDEO_RENDERER_NAME = "Renderer"

        private const val WINDOW_INDEX_UNSET = -1
    }

    /**
     * Holds the caller's play or pause intent even before a pipeline exists, so setupPipeline can
     * apply it once a build completes.
     */
    private var playWhenReady = false
    /**
     * Guards every access to the lateinit pipeline, which would throw
     * UninitializedPropertyAccessException if read before a successful build assigns it.
     */
    private var isReady = false

    /**
     * Assigned only on the main thread, after a successful build whose generation is still
     * current.
     */
    private lateinit var pipeline: SmfPipeline
    /**
     * Non-null only while a video source waits for a GL context; it holds the deferred
     * setupPipeline call.
     */
    private var setupVideoPipelineRunnable: Runnable? = null
    private var currentMediaSourceModel: MediaSourceModel? = null
    /**
     * Stays -1 until the first onSurfaceChanged creates a context, and release resets it to -1;
     * the video renderer config embeds this id, so video builds wait until it is set.
     */
    private var smfGlContextId: Int = GL_CONTEXT_ID_UNINITIALISED
    /**
     * Incremented by every setupPipeline call and by release. Each build compares its captured
     * value with the current one: if calls take generations 1 and 2 and build 1 finishes
     * afterwards, 1 != 2, so its pipeline is torn down.
     */
    private var buildGeneration = 0

    /**
     * Written with postValue because builds report from a background coroutine; a null value after
     * a successful build clears an earlier error.
     */
    private val _smfErrorLiveData = MutableLiveData<SmfErrorType>()

    // ------------------------------------------------------------------------------------------
    // Pipeline Builder support for Audio Decoder & Renderer
    // ------------------------------------------------------------------------------------------
    private suspend fun createAndConnectAudioDecoderAndRenderer(
            builder: SmfPipeline.Builder,
            inputName: String
    ) {
        // System Config for JSON config
        val audioSystemConfigParamsAsJsonString = """ 
            { 
                "sampleRate": ${audioSystemConfig.sampleRate},
                "audioSystemBufferSize": ${audioSystemConfig.bufferSize},
                "inputBufferMs": ${audioSystemConfig.inputBufferMs},
                "audioSystem": "${audioSystemConfig.audioSystem.name}"
            }
        """.trimIndent()

        // Audio Decoder
        builder.createComponent("AudioDecoder", SmfComponentType.ESMFPR_AUDIODECODER, "")
                // Audio Renderer
                .createComponent(
                        AUDIO_RENDERER_NAME,
                        SmfComponentType.ESMFPR_AUDIOOUTPUTDEVICE,
                        audioSystemConfigParamsAsJsonString
                )
                // Input => Decoder
                .connectComponent(Pair(inputName, "AudioDecoder"))
                // Decoder => Out
                .connectComponent(Pair("AudioDecoder", AUDIO_RENDERER_NAME))
    }

    /**
     * detachFd hands the raw descriptor number to the JSON and detaches it from the
     * ParcelFileDescriptor, so closing the wrapper no longer closes it. The start offset and
     * length let the source read only a sub-range of a larger file.
     */
    private fun getAssetFileDescriptorParamsAsJsonString(
            assetFileDescriptor: AssetFileDescriptor
    ): String {
        return """ 
            { 
                "fd": ${assetFileDescriptor.parcelFileDescriptor.detachFd()},
                "fd_offset": ${assetFileDescriptor.startOffset},
                "fd_size": ${assetFileDescriptor.length}
            }
        """.trimIndent()
    }

    /**
     * Builds the audio-only chain: a file source named InputAudio feeding the shared decoder and
     * renderer chain.
     */
    private suspend fun setAudioComponents(
            builder: SmfPipeline.Builder, audioSourcePath: String
    ) {
        // File Source => Decoder => Renderer
        val inputName = "InputAudio"
        // Suspends while the file is opened on the IO dispatcher.
        val inputAudioAssetFileDescriptor = getAssetFileDescriptor(audioSourcePath)
        val inputAudioConfig = getAssetFileDescriptorParamsAsJsonString(inputAudioAssetFileDescriptor)
        val inputBuilder = builder.createComponent(
                inputName,
                SmfComponentType.ESMFPR_MEDIAFILESOURCE,
                inputAudioConfig
        )

        // Builder calls chain, so the builder returned by createComponent is the one that carries
        // on.
        createAndConnectAudioDecoderAndRenderer(inputBuilder, inputName)
    }

    /**
     * Creates the video file source, the H.264 decoder and the renderer, connects them in
     * sequence, and then attaches audio.
     */
    private suspend fun setVideoComponents(
            builder: SmfPipeline.Builder, videoSourcePath: String, audioSourcePath: String?
    ) {
        val vidDec = "Decoder"
        val vidInput =  "InputVideo"
        // File Source => Decoder => Renderer
        val inputAssetFileDescriptor = getAssetFileDescriptor(videoSourcePath)
        val inputMediaFileSourceConfig = getAssetFileDescriptorParamsAsJsonString(inputAssetFileDescriptor)

        // The renderer receives the current GL context id; setMediaSource only reaches this path
        // once smfGlContextId has been set.
        val videoRendererConfig = """
                    {
                        "ctxId": $smfGlContextId, 
                        "videoInputBufferType": 1
                    }
                """.trimIndent()

        // File Source
        builder.createComponent(
                vidInput,
                SmfComponentType.ESMFPR_MEDIAFILESOURCE,
                inputMediaFileSourceConfig
        )
               // Video Decoder
                .createComponent(
                        vidDec,
                        SmfComponentType.ESMFPR_H264VIDEODECODER,
                        "{\n    \"cumulativeTimeoutFetch\": false\n}"
                )
                // Video Renderer
                .createComponent(
                        VIDEO_RENDERER_NAME,
                        SmfComponentType.ESMFPR_VIDEORENDERER,
                        videoRendererConfig
                )
                // Input => Decoder
                .connectComponent(Pair(vidInput, vidDec))
                // Decoder => Out
                .connectComponent(Pair(vidDec, VIDEO_RENDERER_NAME))

        // This flow allows the use of the audio track of the video or passes it off to
        // setAudioComponents which will prepare a different file to use as an audio source
        if (audioSourcePath.isNullOrEmpty()
                || videoSourcePath == audioSourcePath
        ) {
            // A null or empty audio path, or one equal to the video path, connects the audio
            // decoder to InputVideo, so the file is opened once. For example, video "a.mp4" with
            // audio "a.mp4" gives one source feeding both decoders.
            createAndConnectAudioDecoderAndRenderer(builder, vidInput)
        } else {
            // A different audio path opens a second descriptor and adds a separate InputAudio
            // source.
            setAudioComponents(
                    builder = builder,
                    audioSourcePath = audioSourcePath,
            )
        }
    }

    private fun setupPipeline(
            isAudioOnly: Boolean,
            videoSourcePath: String?,
            audioSourcePath: String?,
            onSuccess:() -> Unit
    ) {
        Log.d(TAG, "setupPipeline($isAudioOnly, $videoSourcePath, $audioSourcePath)")
        // The generation is captured before launching, so any request that arrives while this
        // build runs makes it stale.
        val generation = ++buildGeneration

        // Files are opened and components created off the main thread. The function returns before
        // the pipeline exists, and onSuccess runs later only if the build succeeds and is still
        // current.
        initializerCoroutineScope.launch(Dispatchers.Default) {
            Log.d(TAG, "setupPipeline: Coroutine begin")

            val builder = SmfPipeline.Builder(smf)

            // ------------------------------------------------------------------------------------
            // MediaFileSource, mediaFilePath
            // ------------------------------------------------------------------------------------
            if (isAudioOnly) {
                // The !! relies on setMediaSource: audio only means the video path is empty, and
                // its argument check then guarantees a non-empty audio path.
                setAudioComponents(builder, audioSourcePath!!)
            } else {
                // This allows us to use the same audio source for Video and Audio
                setVideoComponents(builder, videoSourcePath!!, audioSourcePath)
            }

            // ------------------------------------------------------------------------------------
            // Build
            // ------------------------------------------------------------------------------------
            val result: SmfPipeline.BuildResult = builder.build()
            // On failure, pipeline and isReady stay untouched and onSuccess is never called.
            if (result is SmfPipeline.BuildResult.Error) {
                _smfErrorLiveData.postValue(result.smfErrorType)
            } else if (result is SmfPipeline.BuildResult.Success) {
                _smfErrorLiveData.postValue(null)

                // The staleness check and the install run together on the main thread, so no other
                // main-thread call can slip in between them.
                withContext(Dispatchers.Main) {
                    // If setMediaSource or release ran after this build began, buildGeneration has
                    // moved on. The stale pipeline is then torn down, so an old source cannot
                    // replace a newer one or outlive release.
                    if (generation != buildGeneration) {
                        result.smfPipeline.tearDown()
                        return@withContext
                    }
                    pipeline = result.smfPipeline
                    isReady = true
                    onSuccess()
                    // play and pause write back the same intent and start or pause the new
                    // pipeline, applying what the caller asked for during the build.
                    if (playWhenReady) {
                        play()
                    } else {
                        pause()
                    }
                }
            }
            Log.d(TAG, "setupPipeline: Coroutine End")
        }

        Log.d(TAG, "setupPipeline: End")
    }


    // ------------------------------------------------------------------------------------------
    // Exposed public functions
    // ------------------------------------------------------------------------------------------
    override val audioFramesDropped: Int get() {
        // Until a build succeeds, each statistic returns 0 instead of touching the uninitialised
        // pipeline.
        if (!isReady)
            return 0
        // A null property value yields 0.
        return pipeline.getProperty(AUDIO_RENDERER_NAME, "glitch_count")?.toInt()  ?: 0
    }

    override val audioFramesTotal: Int get() {
        if (!isReady)
            return 0
        return pipeline.getProperty(AUDIO_RENDERER_NAME, "frame_count")?.toInt()  ?: 0
    }

    override val currentPositionInMs: Long get() {
        if (!isReady)
            return 0
        return pipeline.currentPositionInMs
    }

    override fun getCurrentPositionInPercentage(): Float {
        if (!isReady)
            return 0.0f
        return pipeline.currentPositionInPercentage
    }

    override val currentWindowIndex: Int get() {
        // Always WINDOW_INDEX_UNSET; the window index passed to the two-argument seekTo is
        // likewise ignored.
        return WINDOW_INDEX_UNSET
    }

    override val smfErrorLiveData: LiveData<SmfErrorType> get() = _smfErrorLiveData

    override val innerPlayer: Any get() {
        if (!isReady)
            // Before a build succeeds, callers get a fresh placeholder object, which is non-null
            // but is not a pipeline.
            return Any()
        return pipeline
    }

    override val videoFramesDropped: Int get() {
        if (!isReady)
            return 0
        // Video statistics query the component named VIDEO_RENDERER_NAME, which only video builds
        // create.
        return pipeline.getProperty(VIDEO_RENDERER_NAME, "glitch_count")?.toInt() ?: 0
    }

    override val videoFramesTotal: Int get() {
        if (!isReady)
            return 0
        return pipeline.getProperty(VIDEO_RENDERER_NAME, "frame_count")?.toInt() ?: 0
    }

    // ------------------------------------------------------------------------------------------
    // Headphones support
    // ------------------------------------------------------------------------------------------
    private var headphonesTask: TimerTask? = null
    private var headphonesTimer: Timer? = null

    /**
     * Debounces changes: each call cancels the pending task and timer and schedules a new one 500
     * ms later. A burst of changes within 500 ms therefore causes a single restart.
     */
    override fun headphonesTypeChanged() {
        // prevent a series of headphones type changes from trashing the audio system
        headphonesTask?.cancel()
        headphonesTimer?.cancel()
        // false makes this a non-daemon timer thread.
        val timer = Timer("headphones", false)
        val task =
            object : TimerTask() {
                override fun run() {
                    Log.d(TAG, "restarting ths audio system because of headphones")
                    if (isReady) {
                        // Pausing and then starting restarts audio output; a pipeline that was not
                        // running is only paused, so its play state is kept.
                        val isRunning = pipeline.isRunning
                        pipeline.pause()
                        if (isRunning) {
                            pipeline.start()
                        }
                    }
                    // The timer cancels itself after its single run, so its thread ends.
                    timer.cancel()
                }
            }
        timer.schedule(task, 500)
        headphonesTask = task
        headphonesTimer = timer
    }

    // ------------------------------------------------------------------------------------------
    // GL context lifecycle support / SurfaceView support
    // ------------------------------------------------------------------------------------------
    /**
     * [SmfMediaPlayerImpl.onSurfaceChanged] should be called from [SurfaceHolder.Callback.surfaceChanged]
     * and should be called after the [android.view.Surface], obtained from the [SurfaceHolder.getSurface]
     * is properly initialized.
     */
    override fun onSurfaceChanged(surfaceHolder: SurfaceHolder) {
        // The GL context is created once and reused; each surface change re-initialises it on the
        // new surface.
        if (smfGlContextId == GL_CONTEXT_ID_UNINITIALISED) {
            smfGlContextId = smf.createGlContext()
        }
        smf.initGlContext(smfGlContextId, surfaceHolder.surface)
        // Runs a pending video build if setMediaSource was waiting for a context; the runnable
        // clears itself first, so it runs only once.
        setupVideoPipelineRunnable?.run()
    }

    /**
     * [SmfMediaPlayerImpl.onSurfaceDestroyed] should be called from [SurfaceHolder.Callback.surfaceDestroyed]
     * and should be called before the [android.view.Surface], obtained from the [SurfaceHolder.getSurface]
     * is destroyed.
     */
    override fun onSurfaceDestroyed() {
        // Only deinitialises and keeps the id, so a later onSurfaceChanged re-initialises the same
        // context; release destroys it.
        if (smfGlContextId != GL_CONTEXT_ID_UNINITIALISED) {
            smf.deinitGLContext(smfGlContextId)
        }
    }

    // ------------------------------------------------------------------------------------------
    // Lifecycle/Utility Functions
    // ------------------------------------------------------------------------------------------
    override fun pause() {
        Log.d(TAG, "pause: Enter")
        // The intent is stored before the readiness check, so a call made during a build is
        // applied when the build finishes.
        playWhenReady = false
        if (isReady) {
            pipeline.pause()
        }
        Log.d(TAG, "pause: Exit")
    }

    override fun play() {
        Log.d(TAG, "play: Enter")
        playWhenReady = true
        if (isReady) {
            pipeline.start()
        }
        Log.d(TAG, "play: Exit")
    }

    override fun release() {
        Log.d(TAG, "release: Enter")
        headphonesTask?.cancel()
        headphonesTask = null
        headphonesTimer?.cancel()
        headphonesTimer = null
        // Bumping the generation makes any build in flight tear down its result instead of
        // installing it.
        buildGeneration++

        if (isReady) {
            pipeline.tearDown()
        }
        smf.destroyGlContext(smfGlContextId)
        smfGlContextId = GL_CONTEXT_ID_UNINITIALISED
        playWhenReady = false
        // After release, a new setMediaSource with video waits for onSurfaceChanged, because the
        // context id is back to -1.
        isReady = false
        Log.d(TAG, "release: Exit")
    }

    override fun seekTo(percentage: Float) {
        Log.d(TAG, "seekTo($percentage %): Enter")
        if (!isReady)
            return

        // A stopped pipeline is moved to paused first, so seeks go only to a running or paused
        // pipeline.
        if (pipeline.isStopped) {
            pipeline.pause()
        }

        pipeline.seekTo(percentage)
        Log.d(TAG, "seekTo: Exit")
    }

    override fun setMediaSource(
            videoSourcePath: String?,
            audioSourcePath: String?,
            resetPosition: Boolean,
            resetState: Boolean,
            onSuccess: () -> Unit
    ) {
        // At least one source must be non-empty; the rest of the method and setupPipeline depend
        // on this.
        if (videoSourcePath.isNullOrEmpty() && audioSourcePath.isNullOrEmpty()) {
            throw IllegalArgumentException("Trying to setMediaSource but both video and audio sources are empty")
        }
        val previousMediaSourceModel =  currentMediaSourceModel
        val mediaSourceModel = MediaSourceModel(
            videoSourcePath,
            audioSourcePath,
            resetPosition,
            resetState
        )
        currentMediaSourceModel = mediaSourceModel

        if (isReady) {
            // With a live pipeline and unchanged paths, the pipeline is reused: onSuccess runs at
            // once, and playback rewinds to 0 when resetPosition is set.
            if (previousMediaSourceModel?.videoSourcePath == mediaSourceModel.videoSourcePath
                && previousMediaSourceModel?.audioSourcePath == mediaSourceModel.audioSourcePath) {
                onSuccess()
                if (mediaSourceModel.resetPosition) {
                    this.seekTo(positionInMs=0)
                }
                return
            }
            // isReady is cleared before teardown, so getters and transport calls stop using the
            // old pipeline.
            isReady = false
            pipeline.tearDown()
        }

        // Audio-only is inferred from an empty video source
        val isAudioOnly = videoSourcePath.isNullOrEmpty()
        // For audio only, or when a GL context already exists, the build starts now and any
        // pending deferred build is dropped.
        if (isAudioOnly || smfGlContextId != GL_CONTEXT_ID_UNINITIALISED) {
            setupVideoPipelineRunnable = null
            setupPipeline(isAudioOnly, videoSourcePath, audioSourcePath, onSuccess)
        } else {
            // Video needs a GL context; wait for the surface before building the pipeline
            setupVideoPipelineRunnable = Runnable {
                setupVideoPipelineRunnable = null
                setupPipeline(isAudioOnly, videoSourcePath, audioSourcePath, onSuccess)
            }
        }
    }

    override fun shouldPlayWhenReady(): Boolean {
        return playWhenReady
    }

    override fun stop() {
        Log.d(TAG, "stop: Enter")
        playWhenReady = false
        if (isReady) {
            // A stopped pipeline is moved back to paused by the next seek.
            pipeline.stop()
        }
        Log.d(TAG, "stop: Exit")
    }

    // ------------------------------------------------------------------------------------------
    // Utility functions
    // ------------------------------------------------------------------------------------------
    override fun seekTo(positionInMs: Long) {
        // Delegates with window index -1, which the two-argument overload ignores.
        seekTo(windowIndex = -1, positionInMs = positionInMs)
    }

    override fun seekTo(windowIndex: Int, positionInMs: Long) {
        Log.d(TAG, "seekTo($positionInMs ms): Enter")
        if (!isReady) {
            return
        }

        // Same rule as the percentage seek: a stopped pipeline is paused before the seek.
        if (pipeline.isStopped) {
            pipeline.pause()
        }

        pipeline.seekTo(positionInMs)
        Log.d(TAG, "seekTo: Exit")

    }

    // ------------------------------------------------------------------------------------------
    // Misc Internal Helper Functions
    // ------------------------------------------------------------------------------------------
    private suspend fun getAssetFileDescriptor(path: String): AssetFileDescriptor {
        // Opening the descriptor can block, so it runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val filePath = Uri.parse(path)
            val perhapsFilePath = if (filePath.scheme == null) {
                "file://$path"
            } else {
                path
            }
            // Opened read-only; a null result becomes a NullPointerException inside the build
            // coroutine, so onSuccess is not called.
            applicationContext.contentResolver
                    .openAssetFileDescriptor(Uri.parse(perhapsFilePath), "r")!!
        }
    }
}
