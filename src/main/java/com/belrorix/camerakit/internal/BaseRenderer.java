/*
 * Shared base for media renderers that pull samples from a SampleSource. Subclasses implement
 * enable, onDisabled and replaceStream. This class keeps the stream, its formats, the offset added
 * to every timestamp and the furthest position read. readSource wraps the stream read: it shifts
 * sample times and format subsample offsets by streamOffsetUs, and it marks end of stream with
 * Long.MIN_VALUE in readingPositionUs. createRendererException builds an error that records how
 * well the renderer supports the failing format.
 */
package com.belrorix.camerakit.internal;

import unnamed.GrowableBuffer;

public abstract class BaseRenderer implements MediaRenderer, SampleWriter {
    public final int trackType;
    public final TrackFormatHolder formatHolder;
    public RendererConfig configuration;
    public boolean streamIsFinal;
    public long readingPositionUs;
    public boolean inStreamReadPending;
    public int index;
    public SampleSource sampleStream;
    public Format2[] streamFormats;
    public long streamOffsetUs;
    public int state;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        formatHolder = new TrackFormatHolder();
        // Long.MIN_VALUE is the end-of-stream marker, so a new renderer reports hasReadStreamToEnd
        // as true until a sample is read.
        readingPositionUs = Long.MIN_VALUE;
    }

    @Override
    public void handleMessage(int messageType, Object payload) {
    }

    public void onStarted() {
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        RendererDefaults.setPlaybackSpeed(this, speed);
    }

    public void setPlaying(boolean playing) {
    }

    public void onStopped() {
    }

    public void onReset() {
    }

    @Override
    public int getSampleCount() {
        return 0;
    }

    public final BaseRenderer getSelf() {
        return this;
    }

    @Override
    public MediaClock getFormat() {
        return null;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getTrackType() {
        return trackType;
    }

    public final boolean hasReadStreamToEnd() {
        return Long.MIN_VALUE == readingPositionUs;
    }

    public final CameraException2 createRendererException(Exception cause, Format2 format) {
        // The value 4 is kept whenever the support level cannot be learned: there is no format,
        // the call is nested, or writeSample throws.
        int formatSupport = 4;
        // inStreamReadPending stops re-entry if writeSample itself builds another renderer
        // exception; the finally clears the flag even on failure.
        if (format != null && !inStreamReadPending) {
            inStreamReadPending = true;

            try {
                // Only the low three bits of the writeSample result are kept as the support level.
                formatSupport = writeSample(format) & 7;
            } catch (CameraException2 exception) {
                // the support level stays unknown
            } finally {
                inStreamReadPending = false;
            }
        }

        return new CameraException2(1, cause, index, format, format == null ? 4 : formatSupport);
    }

    public final int readSource(TrackFormatHolder formatHolder, GrowableBuffer buffer, boolean formatRequired) {
        int result = sampleStream.readData(formatHolder, buffer, formatRequired);
        // -4 marks a filled sample buffer and -5 a format read into formatHolder; any other result
        // is returned untouched.
        if (result == -4) {
            if (buffer.isEndOfStream()) {
                readingPositionUs = Long.MIN_VALUE;
                // An end-of-stream buffer yields -4 only when streamIsFinal is set; otherwise -3
                // is returned instead.
                return streamIsFinal ? -4 : -3;
            }

            // Example: a sample at 1,000 µs from a stream with offset 5,000,000 µs becomes
            // 5,001,000 µs, and readingPositionUs only ever grows.
            buffer.offset += streamOffsetUs;
            readingPositionUs = Math.max(readingPositionUs, buffer.offset);
        } else if (result == -5) {
            Format2 format = formatHolder.format;
            // Long.MAX_VALUE marks "no subsample offset" and is left alone, which also avoids
            // overflow. Any other value is shifted by the stream offset in a copied format whose
            // other fields are unchanged.
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                long subsampleOffsetUs = format.subsampleOffsetUs + streamOffsetUs;
                formatHolder.format = new Format2(format.id, format.label, format.selectionFlags,
                        format.roleFlags, format.bitrate, format.codecs, format.metadata, format.containerMimeType,
                        format.sampleMimeType, format.maxInputSize, format.initializationData, format.drmInitData,
                        subsampleOffsetUs, format.width, format.height, format.frameRate, format.rotationDegrees,
                        format.pixelWidthHeightRatio, format.projectionData, format.stereoMode, format.colorInfo,
                        format.channelCount, format.sampleRate, format.pcmEncoding, format.encoderDelay,
                        format.encoderPadding, format.language, format.accessibilityChannel,
                        format.exoMediaCryptoType);
            }
        }

        return result;
    }

    public abstract void enable(long positionUs, boolean joining);

    public abstract void onDisabled();

    public abstract void replaceStream(Format2[] streamFormats, long streamOffsetUs);

}
