package com.peldador.autorap.video.remapper

import com.peldador.android.logging.Log
import java.util.concurrent.locks.ReentrantLock

/**
 * Single-slot handoff: setting a frame blocks until the previous one is rendered, skipped or
 * discarded, and reading blocks until a frame is set.
 */
class FrameHolder(sourceType: SourceType) {

    private var decoded = false
    private val TAG = "FrameHolder - $sourceType"
    private val frameLock = ReentrantLock()
    private val decodedCondition = frameLock.newCondition()
    private var handled = FrameStatus.NONE
    private val handledCondition = frameLock.newCondition()
    private var _frame: Frame = Frame.NO_FRAME

    var frame: Frame
        get() = readFrame()
        set(newFrame) {
            decodeFrame(newFrame)
        }

    private fun decodeFrame(newFrame: Frame) {
        try {
            frameLock.lock()
            if (decoded) {
                Log.debug(TAG, "Waiting to handle the current frame")
                // Wait for the current frame to be handled by its consumer.
                while (handled == FrameStatus.NONE) {
                    handledCondition.await()
                }
                Log.debug(TAG, "Current frame handled")
            }
            // A discard drops the next incoming frame, not the current one. decoded stays false,
            // so readers keep waiting for the frame after it.
            val wasDiscarded = handled == FrameStatus.DISCARDED

            // By default nothing has handled the frame
            handled = FrameStatus.NONE

            // If the frame was discarded, that probably was an old frame asked, so ignoring it
            if (!wasDiscarded) {
                _frame = newFrame
                decoded = true
                Log.debug(TAG, "Signaling for decoded frame $newFrame")
                decodedCondition.signalAll()
            } else {
                Log.debug(TAG, "Discarding frame $newFrame")
                // A frame decoded before the seek's flush belongs to the codec again, and releasing
                // it throws.
                try {
                    newFrame.decoder?.releaseOutputBuffer(newFrame.bufferIndex, /*render frame to surface*/ false)
                } catch (e: IllegalStateException) {
                }
            }
        } finally {
            frameLock.unlock()
        }
    }

    private fun readFrame() : Frame {
        try {
            frameLock.lock()
            Log.debug(TAG, "Waiting for decoded current frame")
            // Wait for the current frame to be decoded.
            while (!decoded) {
                decodedCondition.await()
            }
            Log.debug(TAG, "Got decoded current frame $_frame")
            // The same frame is returned on every read until it is handled.
            return _frame
        } finally {
            frameLock.unlock()
        }
    }

    fun renderFrame(handler: (Frame, Long) -> Unit, timeNano: Long) {
        handleFrame {
            // The buffer goes to the surface before the handler runs. The handler runs under the
            // lock, so the setter stays blocked until it returns.
            _frame.decoder?.releaseOutputBuffer(_frame.bufferIndex, /*render frame to surface*/ true)
            handler(_frame, timeNano)
            FrameStatus.RENDERED
        }
    }

    fun discardFrame() {
        handleFrame { FrameStatus.DISCARDED }
    }

    fun skipFrame() {
        handleFrame {
            _frame.decoder?.releaseOutputBuffer(_frame.bufferIndex, /*render frame to surface*/ false)
            FrameStatus.SKIPPED
        }
    }

    private fun handleFrame(handler: FrameHolder.() -> FrameStatus) {
        try {
            frameLock.lock()
            // With no decoded frame the handler is not run and the status stays NONE, so a later
            // set is not dropped.
            handled = if(decoded) handler() else FrameStatus.NONE
            decoded = false
            Log.debug(TAG, "Signal for handled frame as $handled")
            // Inform that this frame was handled
            handledCondition.signalAll()
        } finally {
            frameLock.unlock()
        }
    }

    override fun toString(): String {
        return "FrameHolder(handled=$handled decoded=$decoded frame=$_frame)"
    }

}
