package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.belrorix.camerakit.internal.CodecType2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The lens SDK's codec wrapper (MediaCodecWrapper2) over a recording codec: its lifecycle states,
 * and the buffer bookkeeping that the async callbacks keep, as an encoder drives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MediaCodecWrapper2Test {

    private final MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 480);
    private final RecordingCodec codec = new RecordingCodec();
    private final MediaCodecWrapper2 wrapper = new MediaCodecWrapper2(
            new CacheKey(ProcessingMode2.RECORD, 0, "video"), codec, CodecType2.ENCODER, new CodecRecoveryHelper(format));

    @Test
    public void configuringTwiceConfiguresTheCodecOnceWithTheEncoderFormat() {
        wrapper.configure();
        wrapper.configure();

        assertEquals(1, codec.configureCalls);
        assertSame(format, codec.format);
        assertEquals(MediaCodec.CONFIGURE_FLAG_ENCODE, codec.flags);
        assertEquals(CodecState2.CONFIGURED, wrapper.codecState.get());
    }

    @Test
    public void aFailedStopThrowsWithTheStateItFailedFromAndLeavesTheCodecInError() {
        wrapper.configure();
        wrapper.start();
        codec.failStop = true;

        CodecStateException error = assertThrows(CodecStateException.class, wrapper::stop);

        assertTrue(error.getMessage(), error.getMessage().contains("CODEC_STOP_ERROR"));
        assertTrue(error.getMessage(), error.getMessage().contains("codecState: STARTED"));
        assertEquals(CodecState2.ERROR, wrapper.codecState.get());
    }

    @Test
    public void asyncCallbacksHandOutInputsAndRetireAQueuedInputPerOutput() {
        List<Integer> outputs = new ArrayList<>();
        wrapper.setCallback(new CodecCallback() {
            @Override
            public void onError(MediaCodec mediaCodec, Exception error) {
            }

            @Override
            public void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo info) {
                outputs.add(index);
            }

            @Override
            public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat outputFormat) {
            }
        }, new Handler(Looper.getMainLooper()));
        CodecCallback platformSide = codec.callback;

        platformSide.onInputBufferAvailable(null, 3);
        assertNotNull(wrapper.getInputBuffer(3));
        assertNull(wrapper.getInputBuffer(4));

        wrapper.queueInputBuffer(3, 0, 16, 0L, 0);
        assertEquals(1, wrapper.bufferPool.internalPendingBuffers.get());

        platformSide.onOutputBufferAvailable(null, 7, new MediaCodec.BufferInfo());
        assertEquals(0, wrapper.bufferPool.internalPendingBuffers.get());
        assertEquals(1, wrapper.bufferPool.outputPendingBuffers.get());
        assertEquals(List.of(7), outputs);

        wrapper.releaseOutputBuffer(7, false);
        assertEquals(0, wrapper.bufferPool.outputPendingBuffers.get());
    }

    /** A platform codec that records what the wrapper asks of it. */
    private static final class RecordingCodec implements PlatformCodec {
        int configureCalls;
        MediaFormat format;
        int flags;
        boolean failStop;
        CodecCallback callback;

        @Override public ByteBuffer[] getOutputBuffers() { return new ByteBuffer[0]; }
        @Override public ByteBuffer[] getInputBuffers() { return new ByteBuffer[0]; }
        @Override public Surface createInputSurface() { return null; }
        @Override public void signalEndOfInputStream() { }
        @Override public MediaFormat getOutputFormat() { return null; }
        @Override public void stop() { if (failStop) throw new IllegalStateException("codec gone"); }
        @Override public void start() { }
        @Override public void release() { }
        @Override public int dequeueInputBuffer(long timeout) { return -1; }
        @Override public int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo, long timeout) { return -1; }
        @Override public ByteBuffer getInputBuffer(int index) { return ByteBuffer.allocate(16); }
        @Override public ByteBuffer getOutputBuffer(int index) { return ByteBuffer.allocate(16); }
        @Override public void releaseOutputBuffer(int index, boolean render) { }
        @Override public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) { }
        @Override public void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
            configureCalls++;
            this.format = format;
            this.flags = flags;
        }
        @Override public void setParameters(Bundle params) { }
        @Override public void setCallback(CodecCallback callback, Handler handler) { this.callback = callback; }
        @Override public void flush() { }
        @Override public String getName() { return "recording.encoder"; }
    }
}
