/*
 * Adapts an Android MediaCodec to the PlatformCodec interface. Every method except setCallback
 * passes its arguments straight to the same-named MediaCodec call, so the codec's usual lifecycle
 * applies: configure, start, queue and dequeue buffers, then stop and release. setCallback wraps
 * the given callback into a MediaCodec.Callback and picks the platform overload by API level.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class MediaCodecWrapper implements PlatformCodec {
    public final MediaCodec codec;

    public MediaCodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }

    /**
     * Returns an input buffer index, or a negative value when no buffer frees up within timeoutUs.
     */
    @Override
    public int dequeueInputBuffer(long timeoutUs) {
        return codec.dequeueInputBuffer(timeoutUs);
    }

    /**
     * Fills info for the returned output index; negative results are MediaCodec status codes, such
     * as try-again-later or output-format-changed.
     */
    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        return codec.dequeueOutputBuffer(info, timeoutUs);
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return codec.getInputBuffer(index);
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    /**
     * With render true, the buffer goes to the configured Surface; with false, it is just handed
     * back to the codec.
     */
    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        codec.releaseOutputBuffer(index, render);
    }

    @Override
    public void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        codec.configure(format, surface, crypto, flags);
    }

    @Override
    public void setParameters(Bundle params) {
        codec.setParameters(params);
    }

    @Override
    public void setCallback(CodecCallback callback, Handler handler) {
        // A null callback stays null, which clears any callback already set on the codec.
        MediaCodec.Callback asyncCallback = null;
        if (callback != null) {
            asyncCallback = CodecCallback.DEFAULT.createCallback(callback);
        }

        // The overload taking a Handler exists only from API 23, so on older versions the handler
        // argument is ignored.
        if (Build.VERSION.SDK_INT >= 23) {
            codec.setCallback(asyncCallback, handler);
            return;
        }

        codec.setCallback(asyncCallback);
    }

    /**
     * The array accessors belong to MediaCodec's older buffer API; the per-index getters are the
     * newer form.
     */
    @Override
    public ByteBuffer[] getOutputBuffers() {
        return codec.getOutputBuffers();
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return codec.getOutputBuffer(index);
    }

    @Override
    public ByteBuffer[] getInputBuffers() {
        return codec.getInputBuffers();
    }

    /**
     * MediaCodec allows this only after configure and before start, for encoders fed from a
     * Surface.
     */
    @Override
    public Surface createInputSurface() {
        return codec.createInputSurface();
    }

    /**
     * This applies only to input that comes from a Surface created by createInputSurface.
     */
    @Override
    public void signalEndOfInputStream() {
        codec.signalEndOfInputStream();
    }

    @Override
    public MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public void flush() {
        // Discards all queued buffers; buffer indices obtained before the flush are no longer
        // valid.
        codec.flush();
    }

    @Override
    public String getName() {
        return codec.getName();
    }

    @Override
    public void release() {
        // After release the wrapped codec cannot be used again.
        codec.release();
    }

    @Override
    public void start() {
        codec.start();
    }

    @Override
    public void stop() {
        codec.stop();
    }
}
