/*
 * Opens a media file and turns each of its tracks into a stream that a caller drives frame by
 * frame, rendering, skipping or seeking through a shared Renderer. Open points one extractor at
 * the file to read track count and formats, then gives every track its own extractor, which
 * createStreamHolder wraps in a holder with a started decoder. Streams must be enabled before
 * Activate; once active, frame queries answer only for enabled streams. PerformFrameAction
 * dispatches by stream index to the holder, whose FrameHolder is shared with its decoder.
 */
package com.peldador.autorap.video.remapper

import android.media.MediaExtractor
import android.media.MediaFormat
import com.peldador.android.logging.Log
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Implementation of the [IFileSourceConfig] interface. Uses async decoder and Media Extractor.
 *
 * @param renderer to be use as output.
 */
open class DecodingFileSource(private val renderer: Renderer) : IFileSourceConfig, IDecodingFileSource {

    companion object {
        private val TAG = DecodingFileSource::class.java.name
    }

    /**
     * Used only to read the track count and formats; decoding reads through the per-track
     * extractors kept in the holders.
     */
    private val mediaExtractor: MediaExtractor = MediaExtractor()
    private lateinit var filePath: String
    private lateinit var sourceType: SourceType
    /**
     * Holders are appended in track order 0 until trackCount, so a stream index equals the
     * extractor's track index; an index out of range throws IndexOutOfBoundsException.
     */
    private val internalStreamMapping = mutableListOf<StreamHolder>()
    /**
     * Set by Activate and cleared by Deactivate; it gates EnableStream and GetCurrentFrameParams.
     */
    private var isStarted = false

    // setup a separate track extractor for decoder use cases
    private fun setupTrackExtractor(fileDescriptor: FileDescriptor, trackIdx: Int): MediaExtractor {
        // A MediaExtractor has one read position, so a separate extractor per track lets each
        // decoder read and seek without moving the others.
        val trackmediaextractor = MediaExtractor()
        trackmediaextractor.setDataSource(fileDescriptor)
        trackmediaextractor.selectTrack(trackIdx)
        return trackmediaextractor
    }

    /**
     * Releases the shared extractor, then each holder, which stops its decoder and releases its
     * own extractor.
     */
    override fun Close(): Int {
        mediaExtractor.release()
        for (holder in internalStreamMapping) {
            holder.release()
        }
        return 0
    }

    /**
     * Holders stay in the list after release, so stream indexes keep their meaning.
     */
    override fun Deactivate(): Int {
        isStarted = false
        for (holder in internalStreamMapping) {
            holder.release()
        }
        return 0
    }

    /**
     * Returns 0 on success and -1 once activated, so streams can only be enabled before Activate.
     */
    override fun EnableStream(streamIndex: Int): Int {
        if (!isStarted) {
            internalStreamMapping[streamIndex].enabled = true
            return 0
        }
        return -1
    }

    /**
     * Returns -9 before Activate, -1 for a disabled stream, otherwise the holder's result.
     */
    override fun GetCurrentFrameParams(streamIndex: Int, frameInfo: IFrameInfoUpdater): Int {
        if (!isStarted) return -9

        return if (internalStreamMapping[streamIndex].enabled)
            internalStreamMapping[streamIndex].getCurrentFrameParams(frameInfo)
        else {
            Log.debug(TAG, "GetCurrentFrameParams -1")
            -1
        }
    }

    override fun GetStreamCount() = mediaExtractor.trackCount

    /**
     * Classifies by MIME prefix: "video/avc" gives VIDEO, "audio/mp4a-latm" gives AUDIO, any other
     * prefix or a missing MIME gives UNKNOWN.
     */
    override fun GetStreamType(streamIndex: Int): StreamType =
            when (val mime = mediaExtractor.getTrackFormat(streamIndex).getString(MediaFormat.KEY_MIME)) {
                null -> StreamType.STREAMTYPE_UNKNOWN
                else -> if (mime.startsWith("video/")) {
                    StreamType.STREAMTYPE_VIDEO
                } else if (mime.startsWith("audio/")) {
                    StreamType.STREAMTYPE_AUDIO
                } else {
                    StreamType.STREAMTYPE_UNKNOWN
                }
            }

    override fun GetStreamParam(streamIndex: Int, streamParamId: StreamParamID?, streamParamInfo: IStreamParamInfoUpdater?) = 0

    /**
     * Returns 0 on success; an IOException is logged and yields -1.
     */
    override fun Open(filePath: String, sourceType: SourceType): Int {
        return try {
            val fin = FileInputStream(File(filePath))
            fin.use { open(it.fd, sourceType) }
            // MediaExtractor no longer needs the descriptor once setDataSource returns, so the
            // stream is closed right after open.
            // Set only on success. GetSourcePath and GetSourceType are valid only after a
            // successful Open.
            this.filePath = filePath
            this.sourceType = sourceType
            0
        } catch (e: IOException) {
            Log.errorWithThrowable(TAG, "Failed to open $filePath of type $sourceType", e)
            -1
        }
    }

    /**
     * Does not set filePath or sourceType, so after this call alone GetSourcePath throws
     * UninitializedPropertyAccessException.
     */
    fun open(fileDescriptor: FileDescriptor, sourceType: SourceType) {
        mediaExtractor.setDataSource(fileDescriptor)
        for (trackIdx in 0 until mediaExtractor.trackCount) {
            val extractor = setupTrackExtractor(fileDescriptor, trackIdx)
            internalStreamMapping.add(createStreamHolder(extractor, mediaExtractor.getTrackFormat(trackIdx), sourceType))
        }
    }

    override fun Activate(): Int {
        isStarted = true
        return 0
    }

    override fun GetSourcePath(): String = filePath
    override fun GetSourceType(): SourceType = sourceType

    /**
     * Works regardless of enabled state or activation; INSERTGAPFRAME does nothing and returns 0.
     */
    override fun PerformFrameAction(streamIndex: Int, action: FrameActionType, actionParamTime: Long, flags: Int): Int {
        val holder = internalStreamMapping[streamIndex]

        return when (action) {
            FrameActionType.FRAMEACTION_SKIP -> holder.skipFrame()
            FrameActionType.FRAMEACTION_RENDER -> holder.renderFrame(renderer, actionParamTime)
            FrameActionType.FRAMEACTION_REPEATLAST -> holder.repeatLastFrame(renderer, actionParamTime)
            FrameActionType.FRAMEACTION_SEEK -> holder.seekTo(actionParamTime)
            FrameActionType.FRAMEACTION_INSERTGAPFRAME -> 0
            else -> throw IllegalArgumentException("Unsupported action $action")
        }
    }

    /**
     * Subclasses override this to supply a different StreamHolder for each track.
     */
    protected open fun createStreamHolder(mediaExtractor: MediaExtractor, format: MediaFormat, sourceType: SourceType): StreamHolder = DecodingStreamHolder(mediaExtractor, format, sourceType)

    class DecodingStreamHolder(
            private val mediaExtractor: MediaExtractor,
            format: MediaFormat,
            sourceType: SourceType, override var enabled: Boolean = false) : StreamHolder {
        // The sourceType in the tag tells log lines of different streams apart.
        private val TAG = "${DecodingStreamHolder::class.java.name} - $sourceType"

        private var currentFrame: FrameHolder = FrameHolder(sourceType)
        val decoder: RemappingSurfaceDecoder = RemappingSurfaceDecoder(
                mediaExtractor,
                format,
                currentFrame,
                sourceType)

        // Decoding starts as soon as Open builds the holder, before Activate is called.
        init {
            decoder.start()
        }

        override fun renderFrame(renderer: Renderer, timeNano: Long): Int {
            Log.debug(TAG, "+ Render frame ts=$timeNano $this")
            currentFrame.renderFrame({ frame, time -> renderer.renderFrame(frame, time) }, timeNano)
            return 0
        }

        override fun skipFrame(): Int {
            Log.debug(TAG, "+ Skip frame $this")
            currentFrame.skipFrame()
            return 0
        }

        override fun repeatLastFrame(renderer: Renderer, timeNano: Long): Int {
            Log.debug(TAG, "+ Repeat last frame ts=$timeNano $this")
            return 0
        }

        // The decoder is flushed before the extractor moves so that no input from the old position
        // stays queued. Time goes from ns to µs, e.g. 2_500_000_000 ns to 2_500_000 µs, and lands
        // on the sync sample at or before it. Only then is the held frame discarded and the
        // decoder restarted.
        override fun seekTo(timeNano: Long): Int {
            Log.debug(TAG, "+ Seek to ts=$timeNano $this")
            decoder.flush()
            mediaExtractor.seekTo(TimeUnit.NANOSECONDS.toMicros(timeNano), MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            currentFrame.discardFrame()
            decoder.start(true)
            Log.debug(TAG, "Done seeking")
            return 0
        }

        // Returns SetTimes' result for a frame not at end of stream, otherwise -10.
        override fun getCurrentFrameParams(frameInfo: IFrameInfoUpdater): Int {
            val frame = currentFrame.frame
            Log.debug(TAG, "Current Frame=$frame")
            return if (!frame.eos) {
                // Logs the times in microseconds (ns / 1000), while SetTimes receives nanoseconds.
                Log.debug(TAG, "GetCurrentFrameParams(${frame.startTimeNano / 1000}, ${frame.endTimeNano / 1000})")
                frameInfo.SetTimes(frame.startTimeNano, frame.endTimeNano)
            } else {
                Log.debug(TAG, "GetCurrentFrameParams -10")
                -10
            }
        }

        override fun release() {
            // The decoder is stopped before the extractor it reads from is released.
            decoder.stop()
            mediaExtractor.release()
        }

        override fun toString(): String = "StreamHolder(currentFrame=$currentFrame enabled=$enabled)"
    }

    /**
     * Subclasses override build to create a subclass of DecodingFileSource with the same renderer.
     */
    open class Builder(protected val renderer: Renderer) {
        open fun build(): DecodingFileSource = DecodingFileSource(renderer)
    }
}
