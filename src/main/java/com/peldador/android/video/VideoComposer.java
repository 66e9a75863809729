/*
 * Composes one MP4 from an ordered list of segments and writes every segment into a single muxer
 * opened on outputPath. Each segment takes one of three paths. A source that starts at time zero
 * is copied sample by sample without decoding, through setUpSource and then transmux. A source
 * with a nonzero start is decoded onto a surface, redrawn and re-encoded from the seek point
 * onward. An image segment (sourceType 1) is encoded from a bitmap or a blank frame; if it is
 * longer than two seconds, a cached two-second clip is transmuxed repeatedly instead. Codec,
 * surface, extractor and end-of-stream fields are per-segment state that releaseResources resets
 * between segments, while timeBaseUs and the segment's presentationTimeUs move each segment's
 * timestamps onto the shared output timeline.
 */
package com.peldador.android.video;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.peldador.android.video.gles.FullFrameRect;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ListIterator;

/**
 * MP4 video assembly class
 */
public class VideoComposer {
    private static final String TAG = "VideoComposer";

    // Extractor utilities
    private MediaExtractor extractor;
    /**
     * Direct buffer sized from the track's KEY_MAX_INPUT_SIZE in setUpSource. transmux reads each
     * sample into it, so transmux needs it allocated first.
     */
    private ByteBuffer demuxBuffer;
    private int maxInputSize;
    /**
     * First timestamp seen since the last reset: an extractor sample time in transmux, or an
     * encoder output time in drainEncoder. It is subtracted so that a segment's output starts at
     * its presentationTimeUs.
     */
    private long timeBaseUs;
    private boolean timeBaseSet;

    // Muxer utilities
    private String outputPath;
    /**
     * Single output muxer shared by all segments. The first segment's format starts it, through
     * setUpSource or drainEncoder, and composeSegments finishes it after the last segment.
     */
    MediaMuxerWrapper muxer;

    // Codec utilities
    private MediaCodec encoder;
    private InputSurface inputSurface;
    private MediaCodec decoder;
    private OutputSurface outputSurface;
    /**
     * Index of the first AVC track that setUpSource finds, or -1 before any is found.
     */
    private int videoTrackIndex;

    // states
    private boolean extractorEos;
    private boolean decoderEos;
    private boolean encoderEos;
    private boolean decoderStarted;
    private boolean encoderStarted;
    /**
     * Output timestamp of the last encoder sample that drainEncoder wrote.
     */
    private long lastPresentationTimeUs;

    // current segment
    private VideoSegmentManager segmentManager;
    /**
     * drainEncoder reads this to shift encoder timestamps to the segment's place on the output
     * timeline.
     */
    private VideoSegment currentSegment;

    // For encoder only
    private MediaFormat encoderFormat;
    /**
     * Indexed by the encoder's dequeue result; refreshed on INFO_OUTPUT_BUFFERS_CHANGED.
     */
    private ByteBuffer[] encoderOutputBuffers;
    private MediaFormat outputFormat;

    // Image overlay, decoder input and shared buffer info
    private Bitmap overlayBitmap;
    private ByteBuffer[] decoderInputBuffers;
    /**
     * One instance is reused by decoder dequeues, encoder dequeues and transmux. Each call
     * overwrites it, so its values must be used before the next codec call.
     */
    private MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    /**
     * Composes a video from segments supplied in VideoSegmentManager
     */
    public final void composeSegments(){
        try {
            // Segments are handled in list order. hasNext also decides whether a segment's
            // resources are released right after it.
            ListIterator<VideoSegment> iter = segmentManager.segments.listIterator();

            // The cached black clip from an earlier run is deleted, so the first image segment
            // longer than two seconds in this run encodes it again.
            muxer = new MediaMuxerWrapper(outputPath);
            new File(segmentManager.getOutputDirectory() + "_black_video_segment.mp4").delete();

            while (iter.hasNext()) {
                currentSegment = iter.next();
                try {
                    try {
                        // sourceType 1 marks an image segment; any other value is read as a video
                        // file to copy or transcode.
                        if (currentSegment.sourceType == 1) {
                            // image source: encode the overlay bitmap (or a blank frame) as video
                            String solidColorVideoPath =
                                    (segmentManager.getOutputDirectory() + "_black_video_segment.mp4");
                            // Microseconds of the segment still to fill. The long-image branch
                            // counts it down in two-second steps.
                            long trimmedDuration = currentSegment.durationUs;

                            // set up the encoder for the image source
                            try {
                                // Both dimensions come from getVideoSize, so the encoded frame is
                                // square.
                                int width = VideoUtils.getVideoSize();
                                int height = VideoUtils.getVideoSize();
                                try {
                                    encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                                } catch (IOException e) {
                                    throw new IllegalStateException(e);
                                }
                                // createAvcFormat queries the codec created above; that codec is
                                // the one configured and started below.
                                encoderFormat = createAvcFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height,
                                        VideoUtils.getBitRate(), VideoUtils.getFrameRate());
                                // The encoder is fed through a Surface, so createInputSurface must
                                // come after configure and before start.
                                encoder.configure(encoderFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                                inputSurface = new InputSurface(encoder.createInputSurface());
                                // Making the encoder's surface current sends FullFrameRect's GL
                                // drawing into the encoder.
                                inputSurface.makeCurrent();
                                encoder.start();
                                encoderStarted = true;
                                encoderOutputBuffers = encoder.getOutputBuffers();
                                // With timeBaseSet false, drainEncoder takes the first encoder
                                // output timestamp as the new base.
                                timeBaseSet = false;

                                // The bitmap is scaled to the encoder frame size. If it is null,
                                // encodeImage clears each frame instead of drawing.
                                overlayBitmap = segmentManager.overlayBitmap;
                                if (overlayBitmap != null) {
                                    // resize bitmap
                                    overlayBitmap = Bitmap.createScaledBitmap(overlayBitmap,
                                            width, height, false);
                                }
                            } catch (IOException e) {
                                Log.e(TAG, "Failed to set up encoder for image source");
                            }

                            // generate 2sec video
                            if (trimmedDuration > (long) 1000 * 1000 * 2) {
                                File blackVideo = new File(solidColorVideoPath);
                                // The clip is built only when its file is absent, so later long
                                // image segments in the same run reuse it.
                                if (!blackVideo.exists()) {
                                    MediaMuxerWrapper videoMuxer = new MediaMuxerWrapper(solidColorVideoPath);
                                    try {
                                        // This muxer is started by the encoder's format change
                                        // inside drainEncoder.
                                        encodeImage((long) 1000 * 1000 * 2, videoMuxer);
                                    } catch (InterruptedException e) {
                                        Log.e(TAG, "Failed to encode image to video");
                                        videoMuxer.release();
                                        blackVideo.delete();
                                        // The partial clip is deleted so that a later segment does
                                        // not reuse an incomplete file.
                                        throw e;
                                    }
                                    videoMuxer.finish();
                                    // Releases the encoder used for the clip and resets the
                                    // end-of-stream flags, so the loops that follow can run.
                                    releaseResources();
                                }
                                try {
                                    // A start time of 0 takes the copy path: the clip's track
                                    // format goes to the output muxer and demuxBuffer is
                                    // allocated.
                                    setUpSource(solidColorVideoPath, 0);
                                } catch (IOException e) {
                                    Log.e(TAG, "Failed to set up transmuxing pipeline");
                                }
                                try {
                                    long presentationTimeUs = currentSegment.presentationTimeUs;
                                    // For example, 5,000,000 µs gives passes of 2,000,000,
                                    // 2,000,000 and 1,000,000 µs placed at p, p + 2 s and p + 4 s,
                                    // with the extractor rewound to 0 before each pass.
                                    while(trimmedDuration > 0){
                                        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                                        // transmux compares raw sample times against its limit;
                                        // the clip starts at 0, so the limit acts as a length.
                                        // timeBaseSet stays true after the first pass, so every
                                        // pass is rebased on the clip's first sample time.
                                        transmux(Math.min(trimmedDuration, (long) 1000 * 1000 * 2),
                                                    presentationTimeUs, muxer);
                                        trimmedDuration -= (long) 1000 * 1000 * 2;
                                        presentationTimeUs += (long) 1000 * 1000 * 2;
                                    }
                                } catch (IOException e) {
                                    Log.e(TAG, "Failed to do transmuxing");
                                }
                            } else {
                                try {
                                    // Uses the encoder and input surface set up above.
                                    encodeImage(currentSegment.durationUs, muxer);
                                } catch (InterruptedException e) {
                                    Log.e(TAG, "Failed to encode image to video");
                                }
                            }
                        } else {
                            // setUpSource returns true only for a zero start time; those segments
                            // are copied without codecs, and every other segment runs the decode
                            // and re-encode loop below.
                            if (setUpSource(currentSegment.source, currentSegment.startTimeUs)) {
                                transmux(currentSegment.durationUs, currentSegment.presentationTimeUs, muxer);
                            } else {

                                //
                                // decoder loop
                                //
                                while (!encoderEos) {
                                    boolean consumed = false;

                                    // deal with encoder first
                                    while (drainEncoder(muxer) != none) {
                                        consumed = true;
                                    }

                                    // deal with decoder, again while its buffers or format changed
                                    int decoderResult;
                                    // A buffers or format change (retry) dequeues again at once. A
                                    // delivered frame (yes) leaves the loop so the extractor gets
                                    // its turn.
                                    do {
                                        decoderResult = none;
                                        if (!decoderEos) {
                                            int outputBufferIndex = decoder.dequeueOutputBuffer(bufferInfo, 0);
                                            if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                                                decoderResult = retry;
                                            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                                decoderResult = retry;
                                            } else if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                            } else {
                                                // A frame past startTimeUs + durationUs ends the
                                                // segment: encoder input is closed and size is zeroed
                                                // so the frame is not drawn.
                                                if (((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) ||
                                                        Long.compare(bufferInfo.presentationTimeUs,
                                                                currentSegment.startTimeUs + currentSegment.durationUs) > 0) {
                                                    Log.v(TAG, "Decoder EOS. ");
                                                    encoder.signalEndOfInputStream();
                                                    decoderEos = true;
                                                    bufferInfo.size = 0;
                                                }
                                                boolean doRender = (bufferInfo.size > 0);
                                                // Frames stamped before startTimeUs are released
                                                // without rendering.
                                                if (Long.compare(bufferInfo.presentationTimeUs,
                                                        currentSegment.startTimeUs) < 0) {
                                                    doRender = false;
                                                }
                                                // Rendering sends the frame to outputSurface's
                                                // texture; awaitNewImage must see it arrive before
                                                // drawImage can use it.
                                                decoder.releaseOutputBuffer(outputBufferIndex, doRender);
                                                if (doRender) {
                                                    outputSurface.awaitNewImage();
                                                    outputSurface.drawImage();
                                                    // setPresentationTime takes nanoseconds, hence the
                                                    // factor of 1000. drainEncoder later rebases the
                                                    // timestamp onto the output timeline.
                                                    inputSurface.setPresentationTime(bufferInfo.presentationTimeUs * 1000);
                                                    inputSurface.swapBuffers();
                                                }
                                                decoderResult = yes;
                                            }
                                        }
                                        if (decoderResult != none) {
                                            consumed = true;
                                        }
                                    } while (decoderResult == retry);

                                    // extractor
                                    while (!extractorEos) {
                                        boolean extractorResult = false;
                                        int trackIndex = extractor.getSampleTrackIndex();
                                        // A negative index means the source has no more samples. A
                                        // sample from any other track is not queued,
                                        // extractorResult stays false and the feeding loop exits.
                                        if (trackIndex < 0 || trackIndex == videoTrackIndex) {
                                            int inputBufferIndex = decoder.dequeueInputBuffer(0);
                                            if (inputBufferIndex >= 0) {
                                                // Out of samples (negative index) or past
                                                // startTimeUs + durationUs: an empty EOS buffer is
                                                // queued so the decoder flushes its remaining frames.
                                                if (trackIndex < 0 ||
                                                        Long.compare(extractor.getSampleTime(),
                                                                currentSegment.startTimeUs + currentSegment.durationUs) > 0) {
                                                    extractorEos = true;
                                                    Log.v(TAG, "Extractor EOS. ");

                                                    decoder.queueInputBuffer(inputBufferIndex, 0, 0, 0,
                                                            MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                                } else {
                                                    ByteBuffer inputBuffer = decoderInputBuffers[inputBufferIndex];
                                                    int sampleSize = extractor.readSampleData(inputBuffer, 0);
                                                    // The extractor's sync flag is passed to the decoder
                                                    // as BUFFER_FLAG_SYNC_FRAME.
                                                    boolean isKeyFrame = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0;
                                                    long presentationTimeUs = extractor.getSampleTime();
                                                    decoder.queueInputBuffer(inputBufferIndex, 0, sampleSize,
                                                            presentationTimeUs, isKeyFrame ? MediaCodec.BUFFER_FLAG_SYNC_FRAME : 0);
                                                    extractor.advance();
                                                    extractorResult = true;
                                                }
                                            }
                                        }
                                        // Feeding stops for this pass when no decoder input buffer
                                        // is free or end of stream has been queued.
                                        if (!extractorResult) break;
                                        consumed = true;
                                    }
                                    if (!consumed) Thread.sleep(10);
                                }
                            }
                        }
                    } catch (IOException e) {
                        // An IOException is only logged. Any other exception is rewrapped and
                        // caught by the handler just below, so in both cases composition continues
                        // with the next segment.
                        Log.e(TAG, "runPipeline failed for IOException");
                    } catch (Exception e) {
                        throw new RuntimeException("runPipeline failed");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Failed to composite one video segment");
                }
                // if not the last video segment, then clean up encoder and decoder
                if (iter.hasNext()) {
                    // The last segment's codecs stay open here; release() frees them.
                    releaseResources();
                }
                Log.v(TAG, "One segment completed");
            }

            // Assemble into one video file
            muxer.finish();
        } catch (Exception e) {
            Log.v(TAG, e.getMessage());
            // Failures outside the per-segment handlers, such as opening or finishing the muxer,
            // become a RuntimeException; VideoComposerTask turns that into a false result.
            throw new RuntimeException("Video composer internal error:" + e.getMessage());
        }
    }

    /**
     * Builds a surface-input AVC format with the given size, bit rate and frame rate and a key
     * frame every 2 seconds. If the encoder's capabilities for the mime list High profile at level
     * 2.1, both are set; otherwise profile and level are left to the codec. An encoder is created
     * only when the field is null, so when a caller has already created one, this inspects that
     * same codec.
     */
    private MediaFormat createAvcFormat(String mime, int width, int height, int bitRate, int frameRate) throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);   // fps
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);

        // try AVC High@L2.1
        if (encoder == null) encoder = MediaCodec.createEncoderByType(mime);
        MediaCodecInfo codecInfo = encoder.getCodecInfo();
        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mime);
        for (MediaCodecInfo.CodecProfileLevel profileLevel : capabilities.profileLevels) {
            if (profileLevel.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileHigh &&
                    profileLevel.level == MediaCodecInfo.CodecProfileLevel.AVCLevel21) {
                format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
                format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel21);
                Log.d(TAG, "AVC high@L2.1 selected");
                break;
            } else if (profileLevel.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileHigh) {
                Log.d(TAG, "AVC high available:" + profileLevel.level);
            }
        }
        Log.d(TAG, "format: " + format);
        return format;
    }

    /**
     * Opens the source in a new extractor, selects its first AVC track and resets timeBaseSet. A
     * zero startTimeUs allocates demuxBuffer, starts the output muxer with the track's format and
     * returns true, leaving the extractor open for transmux. Any other start time seeks to that
     * point, starts an encoder with an input surface and a decoder that renders into an
     * OutputSurface, and returns false.
     */
    private boolean setUpSource(String source, long startTimeUs) throws IOException {
        timeBaseSet = false;
        extractor = new MediaExtractor();
        extractor.setDataSource(source);
        int trackCount = extractor.getTrackCount();
        // Reset so that the track found for this source replaces the index of the previous one.
        videoTrackIndex = -1;

        // Find the AVC video track.
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.equals(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                videoTrackIndex = i;
                break;
            }
        }

        MediaFormat format = extractor.getTrackFormat(videoTrackIndex);
        extractor.selectTrack(videoTrackIndex);

        String mime = format.getString(MediaFormat.KEY_MIME);
        if (Long.compare(startTimeUs, 0) == 0) {
            // no transcoding
            maxInputSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
            demuxBuffer = ByteBuffer.allocateDirect(maxInputSize).order(ByteOrder.nativeOrder());
            // The output muxer takes the source track's own format, so copied samples match it
            // unchanged.
            muxer.start(format);
            // BE CAREFULL THAT DO *NOT* RELEASE THE EXTRACTOR! since it is used
            // when transmuxing.
            return true;
        } else {
            // transcoding
            extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_NEXT_SYNC);

            try {
                encoder = MediaCodec.createEncoderByType(mime);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            encoderFormat = createAvcFormat(mime, VideoUtils.getVideoSize(), VideoUtils.getVideoSize(),
                    VideoUtils.getBitRate(), VideoUtils.getFrameRate());
            encoder.configure(encoderFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            inputSurface = new InputSurface(encoder.createInputSurface());
            inputSurface.makeCurrent();
            encoder.start();
            encoderStarted = true;
            encoderOutputBuffers = encoder.getOutputBuffers();

            if (format.containsKey("rotation-degrees")) {
                // Don't let the decoder rotate the frames handed to the encoder.
                format.setInteger("rotation-degrees", 0);
            }

            outputSurface = new OutputSurface();

            try {
                decoder = MediaCodec.createDecoderByType(mime);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }

            // The decoder renders into outputSurface, from which the decode loop draws into the
            // encoder's input surface.
            decoder.configure(format, outputSurface.getSurface(), null, 0);
            decoder.start();
            decoderStarted = true;
            // Indexed by the value that dequeueInputBuffer returns in the decode loop.
            decoderInputBuffers = decoder.getInputBuffers();
        }
        return false;
    }

    /**
     * Draws one frame per pass at 33,333 µs steps from 0 through duration inclusive and drains the
     * encoder into the given muxer each pass. After the last frame it signals end of input and
     * keeps draining until encoderEos is set. For example, duration 2,000,000 gives 61 frames, the
     * last at 1,999,980. It needs the encoder started, inputSurface current and encoderEos false
     * on entry.
     */
    private void encodeImage(long duration, MediaMuxerWrapper muxer) throws InterruptedException {
        VideoUtils.getFrameRate();
        long ptsUsec = 0;
        boolean noMoreFrames = false;

        FullFrameRect fullFrameRect = new FullFrameRect();
        if (overlayBitmap != null) {
            fullFrameRect.setBitmap(overlayBitmap);
        }

        while (!encoderEos) {
            // encoder
            boolean consumed = false;
            // Output is drained before the next frame is submitted, and the pass sleeps 10 ms when
            // nothing came out.
            while (drainEncoder(muxer) != none) {
                consumed = true;
            }
            if (!consumed) Thread.sleep(10);
            // Submits at most one frame per outer pass. Once the frames run out, end of input is
            // signalled once and later passes break at once.
            while (true) {
                if (!noMoreFrames && Long.compare(ptsUsec, duration) <= 0) {
                    if (overlayBitmap != null) {
                        fullFrameRect.drawBitmap();
                    } else {
                        FullFrameRect.clear();
                    }

                    // Microseconds are converted to the nanoseconds that the surface timestamp
                    // takes.
                    inputSurface.setPresentationTime(ptsUsec * (long) 1000);
                    inputSurface.swapBuffers();

                    // input next frame, about 30 fps
                    ptsUsec += 33333;
                    break;
                } else if (!noMoreFrames) {
                    noMoreFrames = true;
                    encoder.signalEndOfInputStream();
                } else {
                    break;
                }
            }
        }
        fullFrameRect.release();
    }

    /**
     * Copies samples from the extractor's current position to the muxer without decoding. It stops
     * when a sample time exceeds maxDuration, measured as raw source time, or when readSampleData
     * returns a negative size. Each timestamp becomes sample time minus timeBaseUs plus
     * presentationTimeUs; for example, base 0, presentationTimeUs 4,000,000 and sample 33,333 give
     * 4,033,333. Exceptions are logged and not rethrown.
     */
    private void transmux(long maxDuration, long presentationTimeUs, MediaMuxerWrapper muxer) throws IOException {
        try {
            // check if buffer is valid
            if (demuxBuffer == null) {
                throw new RuntimeException("Demux output buffer is not initialized");
            }

            while (true) {
                // At the end of the stream this returns -1, which passes the limit check;
                // readSampleData then returns a negative size and the loop breaks.
                long timeUsec = extractor.getSampleTime();
                if (Long.compare(timeUsec, maxDuration) > 0) {
                    break;
                }

                if (!timeBaseSet) {
                    timeBaseUs = timeUsec;
                    timeBaseSet = true;
                }

                int isKeyFrame = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? 1 : 0;

                long targetPresentationTimeUs = timeUsec - timeBaseUs + presentationTimeUs;
                int sampleSize = extractor.readSampleData(demuxBuffer, 0);
                // The size passed to the muxer is capped at maxInputSize.
                if (sampleSize > maxInputSize) sampleSize = maxInputSize;
                if (sampleSize >= 0) {
                    bufferInfo.set(0, sampleSize, targetPresentationTimeUs,
                            isKeyFrame != 0 ? MediaCodec.BUFFER_FLAG_SYNC_FRAME : 0);
                    muxer.writeSampleData(demuxBuffer, bufferInfo);
                    extractor.advance();
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Transmuxing failed. " + e.getMessage());
        }
    }

    /**
     * Releases the per-segment codecs, surfaces and extractor.
     */
    private void releaseResources() {
        // Clearing these flags is what lets the next segment's pipeline loops run. Codecs are
        // stopped only if started, then released and nulled, so the next setup starts from null
        // fields. The output muxer is left open.
        decoderEos = false;
        encoderEos = false;
        extractorEos = false;
        timeBaseSet = false;

        if (outputSurface != null) {
            outputSurface.release();
            outputSurface = null;
        }

        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }

        if (decoder != null) {
            if (decoderStarted) {
                decoder.stop();
            }
            decoderStarted = false;
            decoder.release();
            decoder = null;
        }

        if (encoder != null) {
            if (encoderStarted) {
                encoder.stop();
            }
            encoderStarted = false;
            encoder.release();
            encoder = null;
        }

        // Release extractor.
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
    }

    /**
     * Takes care of releasing resources. Call after done composing, to avoid memory
     * leak
     */
    public final void release() {

        // Release extractor.
        if (extractor != null) {
            // Unlike releaseResources, this also releases the output muxer and leaves the
            // end-of-stream flags unchanged.
            extractor.release();
            extractor = null;
        }

        if (muxer != null) {
            muxer.release();
        }

        if (outputSurface != null) {
            outputSurface.release();
            outputSurface = null;
        }

        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }

        if (decoder != null) {
            if (decoderStarted) {
                decoder.stop();
            }
            decoder.release();
            decoder = null;
        }

        if (encoder != null) {
            if (encoderStarted) {
                encoder.stop();
            }
            encoder.release();
            encoder = null;
        }
    }

    /**
     * Makes one non-blocking dequeue and reports what happened. It returns none when nothing is
     * ready or end of stream was already reached, retry after a buffers or format change or a
     * codec-config buffer, and yes after writing a sample or reaching end of stream. Codec-config
     * buffers are dropped rather than written, since the muxer is started from the encoder's
     * output format.
     */
    private int drainEncoder(MediaMuxerWrapper muxer) {
        final int TIMEOUT_USEC = 0;
        if (encoderEos) return none;

        int result = encoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
        if (result == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            encoderOutputBuffers = encoder.getOutputBuffers();
            return retry;
        } else if (result == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            // Each muxer is started once, on its first format change. Encoders of later segments
            // do not restart a muxer that is already started.
            if (!muxer.isStarted()) {
                outputFormat = encoder.getOutputFormat();
                muxer.start(outputFormat);
            }
            return retry;
        } else if (result == MediaCodec.INFO_TRY_AGAIN_LATER) {
            return none;
        } else {
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                encoderEos = true;
                Log.v(TAG, "Encoder EOS. ");
                encoder.releaseOutputBuffer(result, false);
                return yes;
            } else if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                encoder.releaseOutputBuffer(result, false);
                return retry;
            } else {
                if (!timeBaseSet) {
                    timeBaseUs = bufferInfo.presentationTimeUs;
                    timeBaseSet = true;
                }
                // For example, base 0, segment presentationTimeUs 10,000,000 and encoder time
                // 66,666 give 10,066,666.
                bufferInfo.presentationTimeUs = bufferInfo.presentationTimeUs - timeBaseUs + currentSegment.presentationTimeUs;
                muxer.writeSampleData(encoderOutputBuffers[result], bufferInfo);
                lastPresentationTimeUs = bufferInfo.presentationTimeUs;
                encoder.releaseOutputBuffer(result, false);
            }
        }
        return yes;
    }

    // Step results: nothing done, state changed (try again), data processed
    static private final int none = 0;
    static private final int retry = 1;
    static private final int yes = 2;
}
