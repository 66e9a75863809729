/*
 * Decorator around an HTTP/2 frame writer. It logs outbound frames through a FrameLogger and then
 * forwards each call to the wrapped writer. An IOException from the wrapped writer is handed to
 * the transport exception handler, cast to ClientTransport, instead of propagating. close is the
 * exception: it only logs the failure. maxDataLength delegates with no handling at all. Logging
 * happens before the write, so a frame is logged even when writing it fails. connectionPreface,
 * flush and headers are forwarded without logging.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import unnamed.*;

public final class LoggingFrameWriter implements FrameWriter {
    /**
     * This logger is named after ClientTransport. In this class it is used only for close
     * failures; other frames are logged through the FrameLogger.
     */
    public static final Logger logger = Logger.getLogger(ClientTransport.class.getName());
    public final TransportExceptionHandler transportExceptionHandler;
    public final FrameWriter frameWriter;
    public final FrameLogger frameLogger;

    /**
     * The writer arrives as an Http2FrameWriter but is stored as a FrameWriter. All three
     * arguments go through Preconditions.checkNotNull, which throws on null and returns the value,
     * so a null fails at construction rather than at first use.
     */
    public LoggingFrameWriter(TransportExceptionHandler transportExceptionHandler, Http2FrameWriter frameWriter, FrameLogger frameLogger) {
        // Every error path later casts this handler to ClientTransport. A handler of another type
        // would fail with ClassCastException, but only once an IOException actually occurs.
        this.transportExceptionHandler = (TransportExceptionHandler) Preconditions.checkNotNull(transportExceptionHandler, "transportExceptionHandler");
        this.frameWriter = (FrameWriter) Preconditions.checkNotNull(frameWriter, "frameWriter");
        this.frameLogger = (FrameLogger) Preconditions.checkNotNull(frameLogger, "frameLogger");
    }

    @Override
    public final void ackSettings(Settings settings) {
        FrameLogger frameLogger = this.frameLogger;
        // Checking isEnabled first skips building the log string when frame logging is off.
        if (frameLogger.isEnabled()) {
            // Every frame this writer logs uses the same FrameDirection.label(2) prefix.
            frameLogger.logger.log(frameLogger.level, FrameDirection.label(2) + " SETTINGS: ack=true");
        }
        try {
            this.frameWriter.ackSettings(settings);
        } catch (IOException e) {
            ((ClientTransport) this.transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void close() {
        try {
            this.frameWriter.close();
        } catch (IOException e) {
            // The class comparison is exact, so a plain IOException logs at FINE while any
            // subclass, such as a socket exception, logs at INFO. The failure is never passed to
            // the handler.
            logger.log(e.getClass().equals(IOException.class) ? Level.FINE : Level.INFO, "Failed closing connection", e);
        }
    }

    @Override
    public final void connectionPreface() {
        try {
            this.frameWriter.connectionPreface();
        } catch (IOException e) {
            ((ClientTransport) this.transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void dataFrame(boolean outFinished, int streamId, Buffer buffer, int byteCount) {
        FrameLogger frameLogger = this.frameLogger;
        if (frameLogger.isEnabled()) {
            Logger logger = frameLogger.logger;
            Level level = frameLogger.level;
            // The line gathers the stream id, end-of-stream flag and declared length, with the
            // payload preview appended afterwards.
            StringBuilder append = new StringBuilder().append(FrameDirection.label(2)).append(" DATA: streamId=").append(streamId).append(" endStream=").append(outFinished).append(" length=").append(byteCount).append(" bytes=");
            long size = buffer.size;
            String bytes;
            // Payloads of up to 64 bytes are logged in full as hex. Larger ones show only the
            // first 64 bytes, followed by "...". For example, a 100-byte buffer previews 64 bytes.
            if (size <= 64L) {
                if ((size <= Integer.MAX_VALUE ? 1 : 0) == 0) {
                    String message = TextStart.of("size > Int.MAX_VALUE: ").append(buffer.size).toString();
                    throw new IllegalStateException(message.toString());
                }
                // The size is at most 64 here, so the int cast keeps the exact value.
                bytes = buffer.snapshot((int) size).hex();
            } else {
                // Math.min caps the snapshot length at 64, which keeps the int cast in range even
                // for very large buffers.
                bytes = buffer.snapshot((int) Math.min(size, 64L)).hex() + "...";
            }
            logger.log(level, append.append(bytes).toString());
        }
        try {
            this.frameWriter.dataFrame(outFinished, streamId, buffer, byteCount);
        } catch (IOException e) {
            ((ClientTransport) this.transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void flush() {
        try {
            if (false) {
                throw (IOException) null;
            }
            this.frameWriter.flush();
        } catch (IOException e) {
            ((ClientTransport) this.transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void goAway(ErrorCode errorCode, byte[] debugData) {
        FrameLogger frameLogger = this.frameLogger;
        ByteString empty = ByteString.EMPTY;
        // GOAWAY logging is delegated to the FrameLogger, with the raw debug bytes wrapped as a
        // ByteString for display.
        frameLogger.logGoAway(2, 0, errorCode, ByteStrings.of(debugData));
        try {
            this.frameWriter.goAway(errorCode, debugData);
            // The writer flushes right after GOAWAY so the frame goes out without waiting for a
            // later flush. If goAway throws, the flush is skipped and the handler receives the
            // exception.
            this.frameWriter.flush();
        } catch (IOException e) {
            ((ClientTransport) this.transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void headers(boolean outFinished, int streamId, List list) {
        try {
            this.frameWriter.headers(outFinished, streamId, list);
        } catch (IOException e) {
            ((ClientTransport) this.transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final int maxDataLength() {
        return this.frameWriter.maxDataLength();
    }

    @Override
    public final void ping(int payload1, int payload2, boolean ack) {
        // The two branches differ only in the ack flag printed.
        if (ack) {
            FrameLogger frameLogger = this.frameLogger;
            // This rebuilds the 64-bit ping payload: payload1 gives the high 32 bits and payload2
            // the low 32. The mask stops sign extension. For example, payload1=1 and payload2=-1
            // give 8589934591.
            long payload = 0xffffffffL & payload2 | (long) payload1 << 32;
            if (frameLogger.isEnabled()) {
                frameLogger.logger.log(frameLogger.level, FrameDirection.label(2) + " PING: ack=true bytes=" + payload);
            }
        } else {
            FrameLogger frameLogger = this.frameLogger;
            long payload = 0xffffffffL & payload2 | (long) payload1 << 32;
            if (frameLogger.isEnabled()) {
                frameLogger.logger.log(frameLogger.level, FrameDirection.label(2) + " PING: ack=false bytes=" + payload);
            }
        }
        try {
            this.frameWriter.ping(payload1, payload2, ack);
        } catch (IOException e) {
            ((ClientTransport) this.transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void rstStream(int streamId, ErrorCode errorCode) {
        FrameLogger frameLogger = this.frameLogger;
        if (frameLogger.isEnabled()) {
            frameLogger.logger.log(frameLogger.level, FrameDirection.label(2) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode);
        }
        try {
            this.frameWriter.rstStream(streamId, errorCode);
        } catch (IOException e) {
            ((ClientTransport) this.transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void settings(Settings settings) {
        // Unlike ackSettings, which logs inline, SETTINGS logging is delegated to
        // FrameLogger.logSettings.
        this.frameLogger.logSettings(2, settings);
        try {
            this.frameWriter.settings(settings);
        } catch (IOException e) {
            ((ClientTransport) this.transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void windowUpdate(int streamId, long windowSizeIncrement) {
        FrameLogger frameLogger = this.frameLogger;
        if (frameLogger.isEnabled()) {
            frameLogger.logger.log(frameLogger.level, FrameDirection.label(2) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement);
        }
        try {
            this.frameWriter.windowUpdate(streamId, windowSizeIncrement);
        } catch (IOException e) {
            ((ClientTransport) this.transportExceptionHandler).onException(e);
        }
    }
}
