/*
 * Transcodes one audio track: the extractor's samples are decoded, the decoded PCM is fed to an
 * encoder for the given MIME type, and the encoded frames go to a muxer track. encode runs the
 * decode-and-feed loop on the calling thread, while EncodeRunnable drains the encoder through
 * drainEncoder on a single-thread executor. The threads share encodeDone, muxerStarted and the
 * encoderOutputFormat field. The drain thread records the encoder's output format, encode's loop
 * then adds the track and starts the muxer, and only after that is output written.
 */
package com.peldador.android.video;

import android.media.MediaCodec;
import android.media.MediaCodec.BufferInfo;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class AudioReencoder {

    private MediaMuxer muxer;
    /**
     * Set by addTrack in encode; the drain thread uses it only after muxerStarted is true.
     */
    private int muxerTrackIndex;

    private MediaExtractor extractor;
    private int trackIndex;

    private MediaCodec decoder;
    private ByteBuffer[] decoderInputBuffers;
    private ByteBuffer[] decoderOutputBuffers;
    private BufferInfo decoderBufferInfo;

    private MediaCodec encoder;
    private long startUs;
    /**
     * Encoder time of the first written sample, -1 until then; written times are measured from it.
     */
    private long basePtsUs = -1;
    /**
     * Last time given to the muxer, -1 before the first; keeps written times from going backwards.
     */
    private long lastPtsUs = -1;

    private int bitRate;

    private int aacProfile;
    private ByteBuffer[] encoderInputBuffers;
    private ByteBuffer[] encoderOutputBuffers;
    private BufferInfo encoderBufferInfo;
    /**
     * Set by the drain thread when the encoder reports its format; null until then. Inside encode
     * a local of the same name shadows it, so encode reads the field as this.encoderOutputFormat.
     */
    private MediaFormat encoderOutputFormat = null;
    /**
     * Ends both loops: set by the drain thread at the encoder's end of stream or on exit, and by
     * encode's finally block.
     */
    private volatile boolean encodeDone = false;
    /**
     * Set once the muxer has its track and is started; the drain thread writes no sample before.
     */
    private volatile boolean muxerStarted = false;
    private long endUs;

    public AudioReencoder(MediaMuxer muxer, MediaExtractor extractor, int trackIndex, int bitRate) {
        this.muxer = muxer;
        this.extractor = extractor;
        this.trackIndex = trackIndex;
        this.aacProfile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
        this.bitRate = bitRate;
    }

    public final void encode(String mimeType, long startUs, long endUs) throws IOException {

        this.startUs = startUs;
        this.endUs = endUs;

        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
        extractor.selectTrack(trackIndex);
        MediaFormat decoderOutputFormat = extractor.getTrackFormat(trackIndex);
        decoder = MediaCodec.createDecoderByType(decoderOutputFormat.getString(MediaFormat.KEY_MIME));
        decoder.configure(decoderOutputFormat, null, null, 0);
        decoder.start();
        decoderInputBuffers = decoder.getInputBuffers();
        decoderOutputBuffers = decoder.getOutputBuffers();
        decoderBufferInfo = new BufferInfo();

        // readSampleRate queues samples into the decoder, so it can only run once the decoder is
        // started and decoderInputBuffers is set.
        MediaFormat encoderOutputFormat = MediaFormat.createAudioFormat(mimeType,
                readSampleRate(decoderOutputFormat),
                decoderOutputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        encoderOutputFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, aacProfile);
        encoderOutputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        // The copy below moves a whole decoded buffer with one put, so each encoder input buffer
        // must hold a full decoded buffer.
        encoderOutputFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 14000000);
        encoderOutputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);

        encoder = MediaCodec.createEncoderByType(mimeType);
        encoder.configure(encoderOutputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();
        encoderBufferInfo = new BufferInfo();
        encoderInputBuffers = encoder.getInputBuffers();
        encoderOutputBuffers = encoder.getOutputBuffers();

        Future<?> encodingPromise = executor.submit(new EncodeRunnable());

        boolean inputDone = false;
        boolean outputDone = false;
        boolean muxing = false;
        // A decoded buffer waiting for a free encoder input buffer; -1 means none. While one is
        // held, no more decoder output is dequeued.
        int pendingDecodeIndex = -1;
        while (!encodeDone) {
            // False only after the format is known and before the muxer starts, which triggers the
            // muxer setup below.
            boolean encoderDrained = this.encoderOutputFormat == null || muxing;

            // New samples are fed only once the muxer runs. Before that, the samples
            // readSampleRate already queued are decoded and passed on, so the encoder gets input
            // before its format is known.
            if (!inputDone && encoderDrained && this.encoderOutputFormat != null) {
                inputDone = !feedDecoder();
            }

            if (!outputDone && pendingDecodeIndex == -1 && encoderDrained) {
                int decoderIndex = decoder.dequeueOutputBuffer(decoderBufferInfo, 3000);
                if (decoderIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    decoderOutputBuffers = decoder.getOutputBuffers();
                } else if (decoderIndex >= 0) {
                    if ((decoderBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        // codec config data is not passed on to the encoder
                        decoder.releaseOutputBuffer(decoderIndex, false);
                    } else {
                        pendingDecodeIndex = decoderIndex;
                    }
                }
            }

            if (inputDone && pendingDecodeIndex != -1) {
                // feed the decoder again, signalling end of stream if no samples remain
                feedDecoder();
            }

            if (!outputDone && pendingDecodeIndex != -1) {
                // if there's a pending buffer, we'll attempt to send it to the encoder
                int encoderInputBufferIndex = encoder.dequeueInputBuffer(3000);
                // -1 means no input buffer freed within 3 ms; the pending buffer is kept and
                // retried on a later pass.
                if (encoderInputBufferIndex != -1) {
                    ByteBuffer inputBuffer = encoderInputBuffers[encoderInputBufferIndex];
                    int size = decoderBufferInfo.size;
                    if (size >= 0) {
                        // The duplicate allows position and limit to be set to the decoded range
                        // without moving the decoder's own buffer. The decoder's flags, end of
                        // stream included, go to the encoder with the data.
                        ByteBuffer outputBuffer = decoderOutputBuffers[pendingDecodeIndex].duplicate();
                        outputBuffer.position(decoderBufferInfo.offset);
                        outputBuffer.limit(decoderBufferInfo.offset + size);
                        inputBuffer.position(0);
                        inputBuffer.put(outputBuffer);
                        encoder.queueInputBuffer(encoderInputBufferIndex, 0, size, decoderBufferInfo.presentationTimeUs, decoderBufferInfo.flags);
                    }

                    decoder.releaseOutputBuffer(pendingDecodeIndex, false);
                    pendingDecodeIndex = -1;
                    if ((decoderBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        // that was the last buffer, we're done
                        outputDone = true;
                    }
                }
            }

            if (!encoderDrained) {
                // Runs once. The seek comes only now, so the samples queued during setup still
                // reach the encoder. muxerStarted is set last, so the drain thread sees a started
                // muxer and this track index.
                muxerTrackIndex = muxer.addTrack(this.encoderOutputFormat);
                if (startUs > 0) {
                    // seek in the input offset before feeding the decoder
                    extractor.seekTo(startUs, MediaExtractor.SEEK_TO_NEXT_SYNC);
                }

                muxer.start();
                muxing = true;
                muxerStarted = true;
            }
        }

        // Reached only after the drain thread saw the encoder's end of stream or stopped; a
        // failure there is thrown here.
        try {
            encodingPromise.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IOException("Audio encoding failed", e);
        }

        decoder.stop();
        encoder.stop();
        } finally {
            // Also set here so the drain thread stops if encode fails early. The null checks cover
            // a failure before a codec was created.
            encodeDone = true;
            executor.shutdown();
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
        }
    }

    /**
     * Starts from the track's stated rate and replaces it with the rate in the decoder's first
     * output format. Samples are fed one at a time, and any decoded output before that format
     * change is discarded. If the extractor runs out first, the stated rate is kept.
     */
    private int readSampleRate(MediaFormat decoderOutputFormat) {
        int sampleRate = decoderOutputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // read some input from decoder to figure out the output sample rate
        while (true) {
            int inputBufferIndex = decoder.dequeueInputBuffer(3000);
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = decoderInputBuffers[inputBufferIndex];
                int sampleDataSize = extractor.readSampleData(inputBuffer, 0);
                if (sampleDataSize > 0) {
                    decoder.queueInputBuffer(inputBufferIndex, 0, sampleDataSize, extractor.getSampleTime(), extractor.getSampleFlags());
                    extractor.advance();
                } else {
                    break;
                }
            }

            int ret = decoder.dequeueOutputBuffer(decoderBufferInfo, 3000);
            if (ret >= 0) {
                decoder.releaseOutputBuffer(ret, false);
            } else if (ret == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = decoder.getOutputFormat();
                sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                break;
            } else if (ret == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                decoderOutputBuffers = decoder.getOutputBuffers();
            }
        }
        return sampleRate;
    }

    /**
     * Returns true if no input buffer was free within 3 ms, or if a sample was queued and the
     * extractor has more. Returns false if end of stream was queued or the extractor just ran out;
     * in that case the next call queues end of stream. Example: with endUs 5,000,000, a sample at
     * 5,000,000 is not queued and end of stream takes its place.
     */
    private boolean feedDecoder() {
        // attempt to fill a decoder input buffer with some data
        boolean inputDone = false;
        int inputBufferIndex = decoder.dequeueInputBuffer(3000);
        if (inputBufferIndex == -1) {
            return true;
        }

        ByteBuffer inputBuffer = decoderInputBuffers[inputBufferIndex];

        int sampleDataSize = extractor.readSampleData(inputBuffer, 0);

        inputDone = extractor.getSampleTime() >= endUs || sampleDataSize <= 0;

        if (!inputDone) {
            decoder.queueInputBuffer(inputBufferIndex, 0, sampleDataSize, extractor.getSampleTime(), extractor.getSampleFlags());
            inputDone = !extractor.advance();
        } else {
            decoder.queueInputBuffer(inputBufferIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        return !inputDone;
    }

    /**
     * Returns true only after releasing a data buffer, so the caller checks the end-of-stream flag
     * only then. Once the format is known but the muxer has not started, it returns at once
     * without dequeuing.
     */
    private boolean drainEncoder() {
        if (encoderOutputFormat != null && !muxerStarted) {
            return false;
        }
        int encoderOutputBufferIndex = encoder.dequeueOutputBuffer(encoderBufferInfo, 3000);
        if (encoderOutputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
            return false;
        }
        if (encoderOutputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            encoderOutputBuffers = encoder.getOutputBuffers();
        } else if (encoderOutputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            encoderOutputFormat = encoder.getOutputFormat();
        } else {
            ByteBuffer outputBuffer = encoderOutputBuffers[encoderOutputBufferIndex];
            if ((encoderBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                // codec config data is not written to the muxer
                encoder.releaseOutputBuffer(encoderOutputBufferIndex, false);
            } else {
                // Buffers stamped before startUs are released unwritten; empty buffers are never
                // written.
                if (encoderBufferInfo.presentationTimeUs >= startUs) {
                    // fix presentation time in case there is an offset
                    if (encoderBufferInfo.size != 0) {
                        if (basePtsUs == -1) {
                            basePtsUs = encoderBufferInfo.presentationTimeUs;
                        }
                        // Example: the first kept buffer, at 1,020,000, is written at 0, and one
                        // at 1,043,220 is written at 23,220. A time below the last written one
                        // becomes last plus one; an equal time is kept.
                        long presentationTimeUs = encoderBufferInfo.presentationTimeUs - basePtsUs;

                        if (lastPtsUs != -1 && lastPtsUs > presentationTimeUs) {
                            presentationTimeUs = lastPtsUs + 1;
                        }
                        lastPtsUs = presentationTimeUs;
                        encoderBufferInfo.presentationTimeUs = presentationTimeUs;

                        muxer.writeSampleData(muxerTrackIndex, outputBuffer, encoderBufferInfo);
                    }
                }

                encoder.releaseOutputBuffer(encoderOutputBufferIndex, false);
                return true;
            }
        }
        return false;
    }

    /**
     * The finally block makes an exception here end encode's loop too; encode then receives the
     * exception through the Future.
     */
    private class EncodeRunnable implements Runnable {
        @Override
        public void run() {
            try {
                while (!encodeDone) {
                    boolean encoderDrained = drainEncoder();
                    if (encoderDrained) {
                        if ((encoderBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            // that was the last buffer, we're done
                            encodeDone = true;
                        }
                    }
                }
            } finally {
                encodeDone = true;
            }
        }
    }
}
