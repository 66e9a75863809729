/*
 * Passes compressed samples from a MediaExtractor to a Renderer without decoding them, by
 * replacing the stream holder that DecodingFileSource creates. Each holder reads one sample into a
 * reusable direct buffer during getCurrentFrameParams and gives it a start time plus an end time
 * one frame period later. renderFrame hands that sample to the renderer and keeps a copy for
 * repeatLastFrame. skipFrame, renderFrame and seekTo drop the pending sample, so the next
 * getCurrentFrameParams reads a fresh one.
 */
package com.peldador.autorap.video.remapper

import android.media.MediaExtractor
import android.media.MediaFormat
import com.peldador.android.logging.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlin.math.max

class RemuxingFileSource(renderer: Renderer) : DecodingFileSource(renderer) {
    override fun createStreamHolder(
        mediaExtractor: MediaExtractor,
        format: MediaFormat,
        sourceType: SourceType
    ) : RemuxingStreamHolder = RemuxingStreamHolder(
        mediaExtractor,
        format,
        sourceType
    )

    class RemuxingStreamHolder(
        private val mediaExtractor: MediaExtractor,
        format: MediaFormat,
        sourceType: SourceType
    ) : StreamHolder {
        companion object {
            /**
             * Minimum size of the sample buffer, 160 KiB, used when KEY_MAX_INPUT_SIZE is absent
             * or smaller.
             */
            private const val DefaultMaxInputSize = 160 * 1024
        }

        private val tag = "RemuxingStreamHolder - $sourceType"
        override var enabled = false
        // Whole nanoseconds per frame from an integer frame rate; for example, 30 fps gives
        // 33,333,333 ns. The format must carry a nonzero KEY_FRAME_RATE.
        private val frameDuration = TimeUnit.SECONDS.toNanos(1L) / format.getInteger(MediaFormat.KEY_FRAME_RATE)
        // True while frame holds a sample that has been read but not yet rendered or skipped.
        private var hasFrame = false
        private var frame = Frame(
            data = ByteBuffer.allocateDirect(
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE))
                    max(format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE), DefaultMaxInputSize)
                else
                    DefaultMaxInputSize
            ).order(ByteOrder.nativeOrder())
        )
        // Copy of the most recently rendered sample, used when the renderer asks for a repeat; empty
        // until the first render.
        private val lastFrame = Frame(
            data = ByteBuffer.allocateDirect(frame.data!!.capacity()).order(ByteOrder.nativeOrder()).apply { limit(0) }
        )

        // duplicate() copies the pending bytes without moving frame.data's own position, so the
        // renderer still sees the whole sample. The copy fits because both buffers have the same
        // capacity.
        private fun saveLastFrame() {
            val last = lastFrame.data!!
            last.clear()
            last.put(frame.data!!.duplicate())
            last.flip()
            lastFrame.startTimeNano = frame.startTimeNano
            lastFrame.endTimeNano = frame.endTimeNano
        }

        // With hasFrame false, the next getCurrentFrameParams reads from the extractor again.
        private fun clearFrame() {
            hasFrame = false
            frame.data?.clear()
        }

        override fun skipFrame(): Int {
            Log.debug(tag, "+ Skip frame $this")
            clearFrame()
            return 0
        }

        override fun renderFrame(renderer: Renderer, timeNano: Long): Int {
            Log.debug(tag, "+ Render frame ts=$timeNano $this")
            // The copy must be made before clearFrame resets the buffer.
            saveLastFrame()
            val result = renderer.renderFrame(frame, timeNano)
            clearFrame()
            return result
        }

        override fun repeatLastFrame(renderer: Renderer, timeNano: Long): Int {
            Log.debug(tag, "+ Repeat last frame ts=$timeNano $this")
            // Rewinding lets every repeat send the saved sample from position 0.
            lastFrame.data?.rewind()
            return renderer.renderFrame(lastFrame, timeNano)
        }

        override fun seekTo(timeNano: Long): Int {
            clearFrame()
            // Lands on the sync sample at or before the target, so the next frame read may start
            // earlier than timeNano.
            mediaExtractor.seekTo(TimeUnit.NANOSECONDS.toMicros(timeNano), MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            return 0
        }

        override fun release() {
            mediaExtractor.release()
        }

        // Returns 0 with the pending frame's times, or -10 once the extractor has no samples left.
        // Repeated calls reuse the pending sample rather than reading another one.
        override fun getCurrentFrameParams(frameInfo: IFrameInfoUpdater): Int {
            if (!hasFrame)
                hasFrame = extractNextFrame()

            if (hasFrame) {
                frameInfo.SetTimes(frame.startTimeNano, frame.endTimeNano)
                Log.debug(tag, "Current frame=$frame")
                return 0
            } else {
                Log.debug(tag, "Current frame -10")
                return -10
            }
        }

        private fun extractNextFrame(): Boolean {
            // A return of -1 from readSampleData means the stream has ended and marks the frame
            // eos.
            frame.eos = mediaExtractor.readSampleData(frame.data!!, 0) == -1
            frame.startTimeNano = TimeUnit.MICROSECONDS.toNanos(mediaExtractor.sampleTime)
            frame.endTimeNano = frame.startTimeNano + frameDuration

            // Moving on here means each call consumes exactly one sample.
            mediaExtractor.advance()

            return !frame.eos
        }

        override fun toString() =
            "RemuxingStreamHolder(frame=$frame, enabled=$enabled, hasFrame=$hasFrame)"
    }

    class Builder(renderer: Renderer) : DecodingFileSource.Builder(renderer) {
        override fun build() = RemuxingFileSource(renderer)
    }
}
