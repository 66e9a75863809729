/*
 * Bound reference to an AudioRecorder's stop that returns true unless the recorder has failed. The
 * recorder must be neither released nor already stopped. A started recorder has its audio record
 * stopped, its duration recorded and the shared active count decremented. Then, if the encoder is
 * running, the recorder's whole buffer is queued with the timestamp for the current position and
 * flag value 4.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Arrays;

public final class StopRecordingAction3 extends FunctionReference implements ResultSupplier {

    public StopRecordingAction3(AudioRecorder recorder) {
        super(0, recorder, AudioRecorder.class, "stop", "stop()Z", 0);
    }

    @Override
    public final Object invoke() {
        AudioRecorder recorder = (AudioRecorder) this.receiver;
        Arrays.copyOf(new Object[]{Boolean.valueOf(recorder.stopped), Boolean.valueOf(recorder.audioRecord == null)}, 2);
        // These checks run before any recorder state changes.
        Checks.checkNotNull(recorder.audioRecord, "Cannot stop. Already released.");
        Checks.checkState(!recorder.stopped, "Cannot stop. Already stopped.");
        if (recorder.started) {
            recorder.audioRecord.stop();
            recorder.stopped = true;
            // Example: started at 1000 ms and stopped at 4500 ms gives 3500 ms.
            recorder.recordingDurationMs = System.currentTimeMillis() - recorder.startTimeMs;
            int activeCount = AudioRecorder.activeCount.decrementAndGet();
            if (activeCount != 0) {
                Arrays.copyOf(new Object[]{Integer.valueOf(activeCount)}, 1);
            }
        }
        long timestamp = recorder.clock.timestampFor(recorder.position);
        if (((AudioEncoder) recorder.sink).isRunning()) {
            AudioSink sink = recorder.sink;
            byte[] buffer = recorder.buffer;
            int length = buffer.length;
            ((AudioEncoder) sink).queueInput(buffer, 0, length, timestamp, 4);
            Arrays.copyOf(new Object[]{Long.valueOf(timestamp)}, 1);
        } else {
            Arrays.copyOf(new Object[0], 0);
        }
        return !recorder.failed;
    }

}
