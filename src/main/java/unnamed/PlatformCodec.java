/*
 * Puts a media codec's setup, start, stop, release and buffer exchange behind an interface whose
 * methods share the names and parameter types of android.media.MediaCodec's. Callers can therefore
 * work with any implementation rather than with MediaCodec itself.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * A platform media codec, as the encoders drive it.
 */
public interface PlatformCodec {
    ByteBuffer[] getOutputBuffers();

    ByteBuffer[] getInputBuffers();

    Surface createInputSurface();

    void signalEndOfInputStream();

    MediaFormat getOutputFormat();

    void stop();

    void start();

    void release();

    int dequeueInputBuffer(long timeout);

    /**
     * The caller supplies bufferInfo, and the returned int is an output buffer index.
     */
    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo, long timeout);

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void releaseOutputBuffer(int index, boolean render);

    /**
     * Index names an input buffer; offset and size choose its valid bytes.
     */
    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags);

    void setParameters(Bundle params);

    void setCallback(CodecCallback callback, Handler handler);

    void flush();

    String getName();
}
