/*
 * Implements SmfMediaPlayer over an ExoPlayer SimpleExoPlayer built once at construction. A
 * private wrapper creates the shared data source, extractor and track selector factories and turns
 * paths into media sources. setMediaSource picks a single or merged source from whichever paths
 * are non-empty, prepares the player, then calls onSuccess. Playback calls go straight to the
 * player, while surface and headphone events do nothing and the frame counters always read zero.
 */
package com.peldador.smf

import android.content.Context
import android.net.Uri
import android.view.SurfaceHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

class SmfMediaPlayerExo(applicationContext: Context) : SmfMediaPlayer {

    /**
     * Builds its factories once in init so that every media source it creates reuses the same data
     * source, extractor and track selector objects.
     */
    private class SimpleExoPlayerWrapper(private val context: Context) {

        companion object {
            /**
             * Marker value: a loopCount equal to it selects the LoopingMediaSource constructor
             * without a count, so passing 999 loops without end rather than 999 times.
             */
            private const val LOOPING_SOURCE_NO_LIMIT = 999
            /**
             * Passed to Util.getUserAgent to form the user agent string for requests.
             */
            private const val DATA_SOURCE_AGENT_PREFIX = "DATA_SOURCE_AGENT"
        }

        private var dataSourceFactory: DefaultDataSourceFactory? = null
        private var extractorsFactory: DefaultExtractorsFactory? = null
        private var trackSelector: DefaultTrackSelector? = null

        init {
            // The meter measures the throughput of data loading.
            val bandwidthMeterA = DefaultBandwidthMeter.Builder(context).build()
            // Shares the bandwidth meter with its data sources; getMediaSource and
            // getMergedMediaSource load through this factory.
            dataSourceFactory = DefaultDataSourceFactory(
                context,
                Util.getUserAgent(context, DATA_SOURCE_AGENT_PREFIX),
                bandwidthMeterA
            )
            extractorsFactory = DefaultExtractorsFactory()
            // Adaptive selection lets the player switch between track variants as measured
            // bandwidth changes.
            trackSelector =
                DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
        }

        /**
         * Creates a new player on each call; the outer class calls it once, at construction.
         */
        fun getExoPlayerInstance(): SimpleExoPlayer =
            ExoPlayerFactory.newSimpleInstance(context, trackSelector)

        /**
         * Makes a new HTTP-only data source factory on every call instead of reusing
         * dataSourceFactory, and it has no bandwidth meter.
         */
        fun getHttpMediaSource(videoUrl: String?): MediaSource =
            ExtractorMediaSource(
                Uri.parse(videoUrl),
                DefaultHttpDataSourceFactory(Util.getUserAgent(context, DATA_SOURCE_AGENT_PREFIX)),
                extractorsFactory,
                null,
                null
            )

        fun getMediaSource(videoURL: String?): MediaSource =
            ExtractorMediaSource(
                Uri.parse(videoURL),
                dataSourceFactory,
                extractorsFactory,
                null,
                null
            )

        /**
         * Plays both sources together as one, using the video source's tracks and the audio
         * source's tracks side by side.
         */
        fun getMergedMediaSource(videoURL: String?, audioURL: String?): MergingMediaSource {
            val videoMediaSource = ExtractorMediaSource(
                Uri.parse(videoURL),
                dataSourceFactory,
                extractorsFactory,
                null,
                null
            )
            val audioMediaSource = ExtractorMediaSource(
                Uri.parse(audioURL),
                dataSourceFactory,
                extractorsFactory,
                null,
                null
            )
            return MergingMediaSource(videoMediaSource, audioMediaSource)
        }

        /**
         * JvmOverloads gives Java callers an overload without loopCount.
         */
        @JvmOverloads
        fun setLoopingSource(
            mediaSource: MediaSource?,
            loopCount: Int = LOOPING_SOURCE_NO_LIMIT
        ): LoopingMediaSource =
            if (loopCount == LOOPING_SOURCE_NO_LIMIT)
                /**
                 * The !! throws NullPointerException when mediaSource is null.
                 */
                LoopingMediaSource(mediaSource!!)
            else
                LoopingMediaSource(mediaSource!!, loopCount)
    }

    /**
     * Must come before simpleExoPlayer, because the player is built from the trackSelector this
     * wrapper's init creates.
     */
    private val simpleExoPlayerWrapper = SimpleExoPlayerWrapper(applicationContext)
    private val simpleExoPlayer: SimpleExoPlayer = simpleExoPlayerWrapper.getExoPlayerInstance()

    override val innerPlayer: Any get() = simpleExoPlayer

    override val currentWindowIndex: Int
        get() = simpleExoPlayer.currentWindowIndex

    override val currentPositionInMs: Long
        get() = simpleExoPlayer.currentPosition

    /**
     * Nothing in this class sets a value on it, so observers get no errors from this player.
     */
    override val smfErrorLiveData: LiveData<SmfErrorType>
        get() = _smfErrorLiveData

    /**
     * None of the four frame counters is tracked here; each always returns 0.
     */
    override val audioFramesTotal: Int
        get() = 0

    override val audioFramesDropped: Int
        get() = 0

    override val videoFramesTotal: Int
        get() = 0

    override val videoFramesDropped: Int
        get() = 0

    private val _smfErrorLiveData = MutableLiveData<SmfErrorType>()

    override fun headphonesTypeChanged() {
        Unit
    }

    override fun onSurfaceDestroyed() {
        Unit
    }

    /**
     * Sets playWhenReady only; playback begins once the prepared source is ready.
     */
    override fun play() {
        simpleExoPlayer.playWhenReady = true
    }

    override fun pause() {
        simpleExoPlayer.playWhenReady = false
    }

    override fun release() {
        simpleExoPlayer.release()
    }

    /**
     * Unlike release, the player stays usable and can be prepared again after stop.
     */
    override fun stop() {
        simpleExoPlayer.stop()
    }

    override fun shouldPlayWhenReady(): Boolean {
        return simpleExoPlayer.playWhenReady
    }

    override fun seekTo(windowIndex: Int, positionInMs: Long) {
        simpleExoPlayer.seekTo(windowIndex, positionInMs)
    }

    /**
     * Expression body; it returns the Unit from the player's seekTo.
     */
    override fun seekTo(positionInMs: Long) = simpleExoPlayer.seekTo(positionInMs)

    override fun setMediaSource(
        videoSourcePath: String?,
        audioSourcePath: String?,
        resetPosition: Boolean,
        resetState: Boolean,
        onSuccess: () -> Unit
    ) {
        // Throws IllegalArgumentException when both paths are null or empty.
        require(!videoSourcePath.isNullOrEmpty() || !audioSourcePath.isNullOrEmpty()) {
            "Trying to setMediaSource but both video and audio sources are empty"
        }

        // The first matching branch wins: video null with audio "a.mp3" gives one source for
        // "a.mp3"; both paths set gives a merged source.
        val source = when {
            videoSourcePath.isNullOrEmpty() -> {
                simpleExoPlayerWrapper.getMediaSource(audioSourcePath)
            }
            audioSourcePath.isNullOrEmpty() -> {
                simpleExoPlayerWrapper.getMediaSource(videoSourcePath)
            }
            else -> {
                simpleExoPlayerWrapper.getMergedMediaSource(videoSourcePath, audioSourcePath)
            }
        }

        // The flags are passed through: resetPosition true restarts at zero, and resetState true
        // clears the playlist and manifest state.
        simpleExoPlayer.prepare(source, resetPosition, resetState)
        // Runs right after prepare returns, before the media has loaded.
        onSuccess()
    }

    /**
     * Does nothing; no surface is given to the player here.
     */
    override fun onSurfaceChanged(surfaceHolder: SurfaceHolder) {
        Unit
    }
}
