package com.peldador.android.video;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * This class wraps a MediaMuxer, and brings along the ability to track “started” state.
 */
class MediaMuxerWrapper {
    private boolean mStarted = false;
    private MediaMuxer mMuxer;
    private int mTrackIndex;

    public MediaMuxerWrapper(final String path) {
        try {
            mMuxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            Log.e("MediaMuxerWrapper", "Failed to create mux. " + e.getMessage());
            throw new IllegalStateException("Failed to create mux for " + path, e);
        }
    }

    public final boolean isStarted() {
        return mStarted;
    }

    /**
     * MediaMuxer rejects stop() before start(), so stop only runs once started.
     */
    public final void release() {
        if (mStarted) {
            mMuxer.stop();
        }
        mMuxer.release();
    }

    /**
     * Only one track is ever added; later calls are ignored while started.
     */
    public final void start(MediaFormat format) {
        if (!isStarted()) {
            mTrackIndex = mMuxer.addTrack(format);
            mMuxer.start();
            mStarted = true;
        }
    }

    /**
     * Writes an empty sample flagged MediaCodec.BUFFER_FLAG_END_OF_STREAM, then stops and
     * releases the muxer.
     */
    public final void finish() {
        // Empty EOF buffer
        ByteBuffer buffer = ByteBuffer.allocateDirect(1);
        buffer.clear();
        MediaCodec.BufferInfo buf = new MediaCodec.BufferInfo();
        // Zero size, offset and timestamp; only the flag marks the end of stream.
        buf.set(0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        // Write the new EOF buffer
        mMuxer.writeSampleData(mTrackIndex, buffer, buf);

        // Finish muxing
        mMuxer.stop();
        mMuxer.release();
        mStarted = false;
    }

    /**
     * Writes to the single track from start(), which must run first.
     */
    public final void writeSampleData(ByteBuffer buf, MediaCodec.BufferInfo bufferInfo) {
        mMuxer.writeSampleData(mTrackIndex, buf, bufferInfo);
    }
}
