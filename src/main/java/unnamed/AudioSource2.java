/*
 * Starts audio capture for an audio processor. attach gets a recorder task from the shared factory
 * and wires in a consumer that feeds the processor. It then runs the task on the given executor
 * and returns a handle. The handle and the consumer share one callback holder, which starts as a
 * no-op closeable.
 */
package unnamed;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class AudioSource2 implements Source {

  public final ResultSupplier<ManagedTask<byte[]>> bufferProvider;
  public final ExecutorService executor;

  public AudioSource2(ExecutorService executorService) {
    this.bufferProvider = AudioRecorderFactory.INSTANCE;
    this.executor = executorService;
  }

  @Override
  public final Closeable attach(Processor processor) {
    // The processor must be an AudioProcessor; any other Processor fails here with a
    // ClassCastException.
    AudioProcessor audioProcessor = (AudioProcessor) processor;
    ManagedTask<byte[]> managedTask = this.bufferProvider.invoke();
    ValueHolder4 callbackHolder = new ValueHolder4();
    callbackHolder.value = NoOpCloseable3.INSTANCE;
    AudioInputConsumer consumer = new AudioInputConsumer(callbackHolder, audioProcessor);
    // The factory's task is cast to AudioRecorder so the consumer can be set before the task is
    // submitted to the executor.
    AudioRecorder recorder = (AudioRecorder) managedTask;
    recorder.callback = consumer;

    ClosableGuard closableGuard = new ClosableGuard(recorder);
    Future future = this.executor.submit(managedTask);
    return new AudioSourceHandle(callbackHolder, closableGuard, future, managedTask);
  }
}
