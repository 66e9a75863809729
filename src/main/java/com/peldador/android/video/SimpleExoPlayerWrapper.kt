package com.peldador.android.video

import android.content.Context
import android.net.Uri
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
import com.google.android.exoplayer2.util.Util

/**
 * Builds the ExoPlayer and the media sources of the screens that play a video: a plain source for
 * a path or URL, a video merged with a separate audio file, and a source that loops forever.
 */
class SimpleExoPlayerWrapper(private val context: Context) {

    private val dataSourceFactory: DefaultDataSourceFactory
    private val extractorsFactory = DefaultExtractorsFactory()
    private val trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())

    init {
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, DATA_SOURCE_AGENT_PREFIX),
            bandwidthMeter
        )
    }

    /** A new player on each read; the caller keeps and releases it. */
    val exoPlayerInstance: SimpleExoPlayer
        get() = ExoPlayerFactory.newSimpleInstance(context, trackSelector)

    /** Opens http(s) URLs as well as local files and content URIs. */
    fun createMediaSource(url: String?): MediaSource =
        ExtractorMediaSource(Uri.parse(url), dataSourceFactory, extractorsFactory, null, null)

    fun createVideoSource(videoPath: String): MediaSource = createMediaSource(videoPath)

    /** Video and audio from separate files, played as one timeline. */
    fun createMergedSource(videoPath: String, audioPath: String): MediaSource =
        MergingMediaSource(createMediaSource(videoPath), createMediaSource(audioPath))

    /** Loops the source forever. */
    fun createLoopingSource(mediaSource: MediaSource): LoopingMediaSource =
        LoopingMediaSource(mediaSource)

    companion object {
        /** Prefix of the user-agent string that Util.getUserAgent builds for requests. */
        private const val DATA_SOURCE_AGENT_PREFIX = "DATA_SOURCE_AGENT"
    }
}
