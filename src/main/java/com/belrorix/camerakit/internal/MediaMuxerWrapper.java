/*
 * Wraps an Android MediaMuxer and reports numbered start and end events to a listener under a tag
 * derived from the output format. Callers follow MediaMuxer's order: add tracks, start, write
 * samples, stop, release.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.SystemClock;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

public final class MediaMuxerWrapper implements Muxer {

    public final MediaMuxer muxer;

    public final MediaEventListener eventListener;

    public final String muxerTag;

    public static String createTag(int type) {
        // The lowercase conversion uses the default locale, so the tag's spelling depends on the
        // device locale.
        return "amuxer_" + MuxerOutputFormats.a(type).toLowerCase(Locale.getDefault());
    }

    public MediaMuxerWrapper(String outputFile, int outputFormat, MediaEventListener eventListener) throws IOException {
        SystemClock.uptimeMillis();
        this.eventListener = eventListener;
        this.muxerTag = createTag(outputFormat);
        // Event 2 brackets muxer creation. If the MediaMuxer constructor throws IOException, no
        // end event is reported.
        this.eventListener.onEventStart(this.muxerTag, 2);
        // The container is MPEG-4 in every case, and outputFormat only shapes the tag.
        this.muxer = new MediaMuxer(outputFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        SystemClock.uptimeMillis();
        this.eventListener.onEventEnd(this.muxerTag, 2);
    }

    public final int addTrack(MediaFormat trackFormat) {
        return this.muxer.addTrack(trackFormat);
    }

    @Override
    public final void close() {
        this.muxer.release();
    }

    public final void releaseMuxer() {
        this.muxer.release();
    }

    public final void setOrientationHint(int degrees) {
        this.muxer.setOrientationHint(degrees);
    }

    public final void start() {
        SystemClock.uptimeMillis();
        this.eventListener.onEventStart(this.muxerTag, 4);
        this.muxer.start();
    }

    public final void stop() {
        this.muxer.stop();
        // Both event-5 notifications fire only after muxer.stop() returns, so a failing stop
        // reports neither.
        this.eventListener.onEventStart(this.muxerTag, 5);
        MediaEventListener listener = this.eventListener;
        SystemClock.uptimeMillis();
        listener.onEventEnd(this.muxerTag, 5);
    }

    public final void writeSampleData(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        this.muxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
    }
}
