/*
 * Placeholder recorder: each of its six RecorderInterface methods throws
 * UnsupportedOperationException with the same message, so any call, including reset or release,
 * fails at once.
 */
package unnamed;

import android.os.Handler;

public final class NoOpMediaRecorder implements RecorderInterface {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NoOpMediaRecorder INSTANCE = new NoOpMediaRecorder();

    @Override
    public final MediaRecorderProxy createRecorder() {
        // Nothing is created, so a MediaRecorderProxy cannot be obtained from this class.
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }

    @Override
    public final void prepare(RecorderConfiguration configuration, RecorderListener listener, Handler handler) {
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }

    @Override
    public final void release() {
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }

    @Override
    public final void start() {
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }

    @Override
    public final void stop() {
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }
}
