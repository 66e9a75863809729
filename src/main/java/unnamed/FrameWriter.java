/*
 * Declares the operations for writing HTTP/2 frames to a peer: one method per frame kind, plus the
 * connection preface, a flush and maxDataLength. Most of these declare IOException, but goAway and
 * windowUpdate declare none, so implementations cannot throw checked exceptions from them.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import okhttp3.internal.http2.Header;
import okio.Buffer;
import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface FrameWriter extends Closeable {
    int maxDataLength();
    void connectionPreface() throws IOException;
    void ackSettings(Settings peerSettings) throws IOException;
    void headers(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List<Header> headerBlock)
            throws IOException;
    void data(boolean outFinished, int streamId, Buffer source, int byteCount)
            throws IOException;
    void rstStream(int streamId, ErrorCode errorCode) throws IOException;
    void settings(Settings settings) throws IOException;
    void ping(boolean ack, int payload1, int payload2) throws IOException;
    void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData);
    void windowUpdate(int streamId, long windowSizeIncrement);
    void flush() throws IOException;
}
