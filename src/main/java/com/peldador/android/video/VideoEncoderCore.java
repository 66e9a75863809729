package com.peldador.android.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import com.peldador.android.video.log.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes the frames drawn on its input surface to H.264 and writes them to an MP4 file.
 */
public class VideoEncoderCore {
    private static final String TAG = "VideoEncoderCore";
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final int IFRAME_INTERVAL_SECONDS = 1;
    private static final long DRAIN_TIMEOUT_US = 10000;

    private final MediaCodec encoder;
    private final MediaMuxer muxer;
    private final Surface inputSurface;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private int trackIndex = -1;
    private boolean muxerStarted;
    private int encodedBytes;

    public VideoEncoderCore(int width, int height, int bitRate, int frameRate, File outputFile) throws IOException {
        this(width, height, bitRate, frameRate, IFRAME_INTERVAL_SECONDS, outputFile);
    }

    /** iFrameIntervalSeconds 0 makes every frame a key frame. */
    public VideoEncoderCore(int width, int height, int bitRate, int frameRate, int iFrameIntervalSeconds,
                            File outputFile) throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameIntervalSeconds);
        encoder = MediaCodec.createEncoderByType(MIME_TYPE);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = encoder.createInputSurface();
        encoder.start();
        try {
            muxer = new MediaMuxer(outputFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            encoder.stop();
            encoder.release();
            inputSurface.release();
            throw e;
        }
    }

    /** The surface to draw the frames to encode on. */
    public Surface getInputSurface() {
        return inputSurface;
    }

    /**
     * Writes what the encoder has produced to the file. With endOfStream the stream is ended and
     * the call waits until the encoder has handed out its last frame.
     */
    public void drainEncoder(boolean endOfStream) {
        if (endOfStream) {
            encoder.signalEndOfInputStream();
        }
        while (true) {
            int index = encoder.dequeueOutputBuffer(bufferInfo, DRAIN_TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (muxerStarted) {
                    throw new IllegalStateException("format changed twice");
                }
                trackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec config went into the track's format when the muxer started.
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size != 0 && data != null) {
                    if (!muxerStarted) {
                        throw new IllegalStateException("muxer hasn't started");
                    }
                    data.position(bufferInfo.offset);
                    data.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, data, bufferInfo);
                    encodedBytes += bufferInfo.size;
                }
                encoder.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    if (!endOfStream) {
                        Log.warn(TAG, "reached end of stream unexpectedly");
                    }
                    return;
                }
            }
        }
    }

    /** The bytes of encoded video written to the file so far. */
    public int getEncodedBytes() {
        return encodedBytes;
    }

    /** Stops the encoder and closes the file. */
    public void releaseEncoder() {
        encoder.stop();
        encoder.release();
        inputSurface.release();
        if (muxerStarted) {
            muxer.stop();
        }
        muxer.release();
    }
}
