/*
 * Closeable writer for connection frames. It covers control frames (ping, window updates, stream
 * resets, go-away), the settings exchange and its acknowledgement, per-stream data and header
 * frames, and the connection preface. All writes declare IOException except flush. maxDataLength
 * reports an int limit.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface FrameOutput extends Closeable {

    void ping(int payload1, int payload2, boolean ack) throws IOException;
    void windowUpdate(int streamId, long increment) throws IOException;
    void rstStream(int streamId, ErrorCode errorCode) throws IOException;
    void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;
    void settings(FrameSettings settings) throws IOException;
    void dataFrame(boolean outFinished, int streamId, ByteBufferChunk source, int byteCount) throws IOException;
    void headers(boolean inFinished, int streamId, List headerBlock) throws IOException;
    void ackSettings(FrameSettings settings) throws IOException;
    void flush();
    int maxDataLength();
    void connectionPreface() throws IOException;
}
