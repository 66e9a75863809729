/*
 * Zero-argument lambda that starts the controller's audio recorder, if there is one, and then
 * notifies pending start listeners. When a callback exists, it connects an AudioInput at the
 * recorder's sample rate to the frame sink's processor. It then marks the recorder as recording,
 * starts the AudioRecord and increments the shared instance count. The result is
 * UnitValue.INSTANCE when a pending tracker exists and null otherwise.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class StartTask extends Lambda implements ResultSupplier {

  public final RecordingController owner;

  public StartTask(RecordingController controller) {
    super(0);
    this.owner = controller;
  }

  @Override
  public final Object invoke() {
    AudioRecorder audioRecorder = owner.audioRecorder;
    if (audioRecorder != null) {
      // result unused
      Arrays.copyOf(new Object[]{Boolean.valueOf(audioRecorder.stopped)}, 1);
      LensesUtils.requireStateWithMessage(!audioRecorder.stopped, "Cannot start. Already started.");
      LensesUtils.requireNonNullWithMessage(audioRecorder.audioRecord,"Cannot start. Already released.");
      audioRecorder.lastTickMillis = System.currentTimeMillis();
      AudioFrameCallback callback = audioRecorder.callback;
      if (callback != null) {
        int sampleRate = audioRecorder.format.sampleRate;
        AudioFrameSink audioFrameSink = (AudioFrameSink) callback;
        AudioInput audioInput = new AudioInput(audioFrameSink, sampleRate);
        // The closeable returned by connectInput is kept on the sink, replacing any earlier one.
        audioFrameSink.closeable = audioFrameSink.processor.connectInput(audioInput);
      }
      audioRecorder.recording = true;
      audioRecorder.started = false;
      audioRecorder.audioRecord.startRecording();
      int instances = AudioRecorder.instanceCount.incrementAndGet();
      // When this is not the only counted instance, a recording state other than 3 after
      // startRecording marks the recorder as failed.
      if (instances != 1) {
        // result unused
        Arrays.copyOf(new Object[]{Integer.valueOf(instances)}, 1);
        if (audioRecorder.audioRecord.getRecordingState() != 3) {
          audioRecorder.failed = true;
        }
      }
      audioRecorder.writeTimestamp = System.currentTimeMillis();
      // Time between the tick taken before connecting and the write timestamp; for example, 1000
      // and 1012 give 12.
      audioRecorder.bufferedMillis = audioRecorder.writeTimestamp - audioRecorder.lastTickMillis;
      audioRecorder.stopped = true;
    }

    PendingRequestTracker tracker = RecordingController.pendingRequests(owner);
    UnitValue result;
    if (tracker != null) {
      // Every listener in the tracker is notified in iteration order.
      Iterator iterator = tracker.items.iterator();

      while (iterator.hasNext()) {
        ((StartListener) iterator.next()).onStart();
      }

      result = UnitValue.INSTANCE;
    } else {
      result = null;
    }

    return result;
  }

}
